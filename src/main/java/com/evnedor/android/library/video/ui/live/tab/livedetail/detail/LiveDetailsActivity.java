/*
 * Declares a screen with no behaviour of its own; LiveDetailActivityInjectorFactory fills its
 * presenter field.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * Screen that the video component injects with its presenter; nothing in this version opens it.
 */
public class LiveDetailsActivity extends AppCompatActivity {

    @Inject
    LiveDetailPagePresenter presenter;
}
