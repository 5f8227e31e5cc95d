/*
 * Stand-in for DKPlayer 2.x's BaseVideoController (not served by any registry): the control layer laid over an
 * IjkVideoView. A subclass gives its layout (getLayoutId, inflated into it by initView) and follows the player
 * through setPlayState/setPlayerState; the player it controls is mMediaPlayer.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    protected View mControllerView;
    protected MediaPlayerControl mMediaPlayer;
    protected int mCurrentPlayState;
    protected int mCurrentPlayerState;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
        if (getLayoutId() != 0) {
            mControllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        }
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /** The player's play state (IjkVideoView.STATE_*). */
    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
    }

    /** The player's screen state (IjkVideoView.PLAYER_NORMAL or PLAYER_FULL_SCREEN). */
    public void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
    }

    /** true when the controller used the back press. */
    public boolean onBackPressed() {
        return false;
    }
}
