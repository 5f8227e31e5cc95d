/*
 * Activity that only holds the VodChildPresenter set by VodChildActivityInjectorFactory.
 */
package com.evnedor.android.library.video.ui.vod.child;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * Screen that the video component injects with its presenter; nothing in this version opens it.
 */
public class VodListChildActivity extends AppCompatActivity {

    /**
     * Null until injection.
     */
    @Inject
    VodChildPresenter presenter;
}
