/*
 * Controller for the vertical short-video feed that keeps the default controller's behaviour but
 * hides its top bar, bottom bar, play button and loading view once they are built.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import android.support.annotation.NonNull;
import android.view.View;

import com.evnedor.android.library.video.ui.player.controller.DefaultAbstractController;
import com.dueeeke.videoplayer.player.IjkVideoView;

public class DouYinController extends DefaultAbstractController {


    public DouYinController(@NonNull IjkVideoView ijkVideoView) {
        super(ijkVideoView);
    }


    @Override
    protected void initControllerView() {
        // The parent call must run first because it creates the views that are hidden below;
        // without it these fields would not be set yet.
        super.initControllerView();
        // hide the default controls that the full-screen video feed does not use
        topContainer.setVisibility(View.GONE);
        playButton.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.GONE);
    }
}
