/*
 * Fragment holding a TvPresenter field that JiemuFragmentInjectorFactory fills after the fragment
 * is constructed.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Page that the video component injects with its presenter; nothing in this version opens it.
 */
public class JiemuFragment extends Fragment {

    @Inject
    TvPresenter presenter;
}
