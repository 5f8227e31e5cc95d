/*
 * Builds a FrameLayout holding one DTVedioPlayer that fills it. initView then attaches a
 * DefaultAbstractController, and initData binds the model from the arguments and starts playback.
 * The player and controller fields are shared with the lifecycle methods, which forward pause,
 * resume, release and back presses to the player. No presenters or component injection are used.
 */
package com.evnedor.android.library.video.ui.player;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.video.ui.player.controller.DefaultAbstractController;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;

import java.util.List;

/**
 * Plays the video of the PlayerModel in its arguments (key MODEL) as soon as it is shown; it pauses and resumes
 * with the page and is released with its view. The back button of its controls goes back in the activity.
 */
public class VideoPlayerFragment extends BaseFragment {

    /**
     * This is the argument key. Its value must be a Serializable PlayerModel; a missing value
     * reaches bindData as null and throws there.
     */
    public static final String MODEL = "model";

    protected DTVedioPlayer videoPlayer;
    protected DefaultAbstractController controller;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        videoPlayer = new DTVedioPlayer(inflater.getContext());
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(videoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // Returns null because this fragment has no presenters.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // DefaultAbstractController is abstract, so an empty anonymous subclass is made; since
        // initControllerView is not overridden, it keeps every control of the default layout.
        controller = new DefaultAbstractController(videoPlayer) {
        };
        videoPlayer.setVideoController(controller);
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // This call needs the controller created in initView. The null share listener hides the
        // share button, leaving only back.
        controller.bindData((PlayerModel) getArguments().getSerializable(MODEL), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                getActivity().onBackPressed();
            }
        }, null);
        // Playback starts right after binding, using the first URL of the model.
        videoPlayer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    public void onDestroyView() {
        // The player is released whenever the view is destroyed; createContentView makes a new
        // player if the view is built again.
        videoPlayer.release();
        super.onDestroyView();
    }

    /**
     * The player takes the back press first (e.g. to leave full screen).
     */
    @Override
    public boolean onBackPressed() {
        return videoPlayer.onBackPressed();
    }
}
