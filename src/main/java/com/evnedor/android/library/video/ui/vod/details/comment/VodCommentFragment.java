/*
 * Fragment that only carries the VodCommentPresenter set by its injector.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Page that the video component injects with its presenter; nothing in this version opens it.
 */
public class VodCommentFragment extends Fragment {

    /**
     * Null until VodCommentFragmentInjectorFactory runs.
     */
    @Inject
    VodCommentPresenter presenter;
}
