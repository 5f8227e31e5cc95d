/*
 * Fragment holding a VideoInfoPresenter field that VideoInfoFragmentInjectorFactory fills once the
 * fragment exists.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Page that the video component injects with its presenter; nothing in this version opens it.
 */
public class VideoInfoFragment extends Fragment {

    @Inject
    VideoInfoPresenter presenter;
}
