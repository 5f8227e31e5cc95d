/*
 * Shows the inherited live channel list with type "3" under the route /video/live/list/channel2,
 * reloads it whenever a LiveZanEvent arrives, and opens a tapped channel through
 * VideoFragmentFactory.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.video.event.LiveZanEvent;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;

import io.reactivex.functions.Consumer;

@Route(path = "/video/live/list/channel2")
public class LiveChannelListFragment2 extends LiveChannelListFragment {

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // Assigned before super.initData so the value is already in place when the inherited setup
        // runs.
        type = "3";
        super.initData(view, savedInstanceState);
        // Reload the list after a live channel has been liked
        subscribeEvent(LiveZanEvent.class, new Consumer<LiveZanEvent>() {
            @Override
            public void accept(LiveZanEvent event) throws Exception {
                // LiveZanEvent is posted by LiveDetailsFragment.addZan after a successful like, so
                // each successful like on a details page reloads this list.
                refresh(AppConstants.CommentPageParams.REFRESH_VALUE);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveChannelModel model = (LiveChannelModel) adapter.getItem(position);

        // Taps that resolve to no model are ignored rather than opening an empty channel.
        if (model == null) {
            return;
        }

        VideoFragmentFactory.openLiveChannel(model);
    }
}
