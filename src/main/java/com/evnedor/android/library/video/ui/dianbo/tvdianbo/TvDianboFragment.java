/*
 * Declares a page whose only state is a presenter that TvDianboFragmentInjectorFactory sets.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Page that the video component injects with its presenter; nothing in this version opens it.
 */
public class TvDianboFragment extends Fragment {

    @Inject
    TvDianboPresenter presenter;
}
