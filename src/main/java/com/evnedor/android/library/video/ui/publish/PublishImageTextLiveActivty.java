/*
 * Activity with no lifecycle code; its only state is a PublishPresenter field that
 * PublishActivityInjectorFactory sets.
 */
package com.evnedor.android.library.video.ui.publish;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * Screen that the video component injects with its presenter; nothing in this version opens it.
 */
public class PublishImageTextLiveActivty extends AppCompatActivity {

    @Inject
    PublishPresenter presenter;
}
