/*
 * Routable fragment that inflates a container layout. When its data is set up, it places a player
 * fragment for one fixed MP4 stream into fragment_container. It declares no presenters and sets up
 * no injected dependencies.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;

import java.util.List;

@Route(path = "/smallvideo/videoplayerf")
public class VideoPlayerFragment extends BaseFragment {
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, which leaves attaching the returned view to the caller.
        return inflater.inflate(R.layout.fragment_video_player1, container, false);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // The player model uses builder type 2 and size 1 with a single hard-coded stream URL.
        com.evnedor.android.library.video.ui.player.VideoPlayerFragment fragment = VideoFragmentFactory.createPlayerFragment(PlayerModel.Builder.newBuilder(2).setSize(1)
                .addUrls("http://media.example:8080//Medias/Uploads/streams/_definst_/MP4/20170714210321687753000.mp4").build());
        // replace swaps out any fragment already in the container, so running this again does not
        // stack players; the child manager ties the player to this fragment's lifecycle.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }
}
