/*
 * Plays one video whose local path or server address arrives in the starting intent. startAction
 * packs the path and size into an intent and starts the screen. onCreate sets up the player with
 * the path and starts playback at once. The player follows the activity lifecycle: it pauses in
 * onPause, resumes in onResume and is released in onDestroy.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放：播放爆料中的视频（本地路径或服务器地址）
 */
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    /**
     * size is the file size in bytes as the report gives it; 0 when it is not known.
     */
    public static void startAction(Context context, String path, long size) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("size", size);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        videoPlayer.setUp(getIntent().getStringExtra("path"), false, "");
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, so its resources are freed while the
        // activity is still intact.
        videoPlayer.release();
        super.onDestroy();
    }
}
