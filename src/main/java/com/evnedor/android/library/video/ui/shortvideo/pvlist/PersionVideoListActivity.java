/*
 * Activity whose only state is a PvListPresenter field, filled by PvListActivityInjectorFactory
 * rather than by any constructor.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * Screen that the video component injects with its presenter; nothing in this version opens it.
 */
public class PersionVideoListActivity extends AppCompatActivity {

    @Inject
    PvListPresenter presenter;
}
