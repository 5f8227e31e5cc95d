/*
 * Fragment holding a VideoTabPresenter field, the same presenter type as VideoTabActivity, filled
 * by VideoTabFragmentInjectorFactory.
 */
package com.evnedor.android.library.video.ui.video.tab;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Page that the video component injects with its presenter; nothing in this version opens it.
 */
public class VideoTabFragment extends Fragment {

    @Inject
    VideoTabPresenter presenter;
}
