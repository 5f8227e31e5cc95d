/*
 * Makes the whole controller view a single tap target: a tap pauses a playing player and starts
 * one that is not playing. The controller has no child views.
 */
package com.evnedor.android.library.video.ui.player.douyin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * Controller of the vertical short-video feed: no controls drawn, a tap on the video pauses or resumes it.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that come before a media player is attached.
                if (mMediaPlayer == null) {
                    return;
                }
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                } else {
                    mMediaPlayer.start();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Returns 0, so no layout id is given and no views are added.
        return 0;
    }
}
