/*
 * Stand-in for DKPlayer 2.x's IjkVideoView (not served by any registry; its ijkplayer engine is native and not
 * here): a FrameLayout that takes the video's URL and title and keeps the play state as the player would report it
 * (start: preparing, then playing; pause, resume, release; full screen; the PlayerConfig is kept), telling its
 * video controller each change. It decodes and shows no video.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

public class IjkVideoView extends FrameLayout implements MediaPlayerControl {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    protected String mCurrentUrl;
    protected String mCurrentTitle = "";
    protected PlayerConfig mPlayerConfig = new PlayerConfig.Builder().build();
    protected BaseVideoController mVideoController;
    protected int mCurrentPlayState = STATE_IDLE;
    protected int mCurrentPlayerState = PLAYER_NORMAL;
    protected long mCurrentPosition;
    protected boolean mIsMute;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        mCurrentUrl = url;
    }

    public String getUrl() {
        return mCurrentUrl;
    }

    public void setTitle(String title) {
        mCurrentTitle = title == null ? "" : title;
    }

    @Override
    public String getTitle() {
        return mCurrentTitle;
    }

    public void setPlayerConfig(PlayerConfig config) {
        mPlayerConfig = config == null ? new PlayerConfig.Builder().build() : config;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller.setPlayState(mCurrentPlayState);
            controller.setPlayerState(mCurrentPlayerState);
        }
    }

    /** Plays the URL set; without one the player reports an error. */
    @Override
    public void start() {
        if (mCurrentPlayState == STATE_PAUSED || mCurrentPlayState == STATE_PREPARED) {
            setPlayState(STATE_PLAYING);
            return;
        }
        if (mCurrentPlayState == STATE_PLAYING) {
            return;
        }
        if (mCurrentUrl == null || mCurrentUrl.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        mCurrentPosition = 0;
        // This stub reports preparing, prepared and playing all at once. The real view prepares
        // the media asynchronously and reaches playing only once the engine reports it is ready.
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PREPARED);
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        mCurrentPosition = 0;
        setPlayState(STATE_IDLE);
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    @Override
    public long getDuration() {
        // Always 0 in this stub, whereas the real view returns the length of the loaded video.
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void seekTo(long pos) {
        // Only stores the position, never below 0, in this stub; the real view seeks the media
        // being played.
        mCurrentPosition = Math.max(0, pos);
    }

    @Override
    public void startFullScreen() {
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    @Override
    public void stopFullScreen() {
        setPlayerState(PLAYER_NORMAL);
    }

    @Override
    public boolean isFullScreen() {
        return mCurrentPlayerState == PLAYER_FULL_SCREEN;
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
    }

    @Override
    public void setMute(boolean isMute) {
        // Only stores the flag in this stub; the real view also silences the player's audio.
        mIsMute = isMute;
    }

    @Override
    public boolean isMute() {
        return mIsMute;
    }

    /** true when the back press was used (by the controller, or to leave full screen). */
    public boolean onBackPressed() {
        if (mVideoController != null && mVideoController.onBackPressed()) {
            return true;
        }
        if (isFullScreen()) {
            stopFullScreen();
            return true;
        }
        return false;
    }
}
