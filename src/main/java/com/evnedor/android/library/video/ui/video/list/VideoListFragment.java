/*
 * Fragment with an injected VideoListPresenter and a flag that records the hidden state last
 * passed to setParentHidden.
 */
package com.evnedor.android.library.video.ui.video.list;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Page that the video component injects with its presenter; it is told when the page holding it is hidden or
 * shown again. Nothing in this version shows it.
 */
public class VideoListFragment extends Fragment {

    @Inject
    VideoListPresenter presenter;

    /**
     * False until setParentHidden is first called.
     */
    protected boolean parentHidden;

    public void setParentHidden(boolean hidden) {
        parentHidden = hidden;
    }
}
