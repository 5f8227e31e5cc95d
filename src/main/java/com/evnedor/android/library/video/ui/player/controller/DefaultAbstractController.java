/*
 * Controller that finds its views in a fixed layout and turns play state changes into loading and
 * play-button state. The IjkVideoView given to the constructor is kept so bindData can give it the
 * address and title. initControllerView runs from initView and sets every view field, and bindData
 * and setPlayState depend on those fields.
 */
package com.evnedor.android.library.video.ui.player.controller;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evnedor.android.library.model.models.PlayerModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;

import java.util.List;

/**
 * Controls laid over a video view: a top bar (back, title, share), a play/pause button, a loading view and a
 * bottom bar. bindData hands the video's address and title to the player it was made for; subclasses hide the
 * parts they do not use in initControllerView.
 */
public abstract class DefaultAbstractController extends BaseVideoController {

    /**
     * This is the player that bindData feeds; it is set once in the constructor.
     */
    protected IjkVideoView videoView;
    protected View topContainer;
    protected View bottomContainer;
    protected ImageView playButton;
    protected View loadingView;
    protected ImageView backButton;
    protected ImageView shareButton;
    protected TextView titleView;

    /**
     * The controller's views use the player's context.
     */
    public DefaultAbstractController(@NonNull IjkVideoView ijkVideoView) {
        super(ijkVideoView.getContext());
        videoView = ijkVideoView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        // Subclasses that override initControllerView must call super, or the view fields stay
        // null and bindData throws on them.
        initControllerView();
    }

    protected void initControllerView() {
        topContainer = findViewById(R.id.top_container);
        bottomContainer = findViewById(R.id.bottom_container);
        playButton = (ImageView) findViewById(R.id.iv_play);
        loadingView = findViewById(R.id.loading);
        backButton = (ImageView) findViewById(R.id.iv_back);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        titleView = (TextView) findViewById(R.id.tv_title);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps made before a media player is attached.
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

    /**
     * Gives the player the first address of the model and its title; the back and share buttons run the given
     * listeners (no share listener hides the share button).
     */
    public void bindData(PlayerModel model, ClickListener backListener, ClickListener shareListener) {
        List<String> urls = model.getUrls();
        // An empty list gives the player a null URL, and a null model or a null list throws.
        videoView.setUrl(urls.isEmpty() ? null : urls.get(0));
        videoView.setTitle(model.getTitle());
        titleView.setText(model.getTitle());
        ClickUtils.setOnClick(backButton, backListener);
        // Visibility follows the listener on every call, so binding again with a share listener
        // shows the button again.
        shareButton.setVisibility(shareListener == null ? View.GONE : View.VISIBLE);
        ClickUtils.setOnClick(shareButton, shareListener);
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // Play states can arrive before initControllerView has found the views; in that case only
        // the base class handles them.
        if (loadingView == null) {
            return;
        }
        // The loading view shows only while preparing, and the play button is selected only while
        // playing, so a paused state leaves it unselected.
        loadingView.setVisibility(playState == IjkVideoView.STATE_PREPARING ? View.VISIBLE : View.GONE);
        playButton.setSelected(playState == IjkVideoView.STATE_PLAYING);
    }
}
