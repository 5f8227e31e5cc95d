/*
 * Loads the channels under a parent id through the injected ChannelService and reports the outcome
 * to the view through a single onChannelsLoaded callback. The request carries the parent id as
 * "parentID" and the caller's action string as "action". Success passes the list with a null
 * message, and failure passes the error message with a null list.
 */
package com.evnedor.android.library.news.ui.home.tab;

import com.evnedor.android.library.news.api.impl.ChannelService;
import com.evnedor.android.library.news.model.ChannelModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * 频道标签页：加载parentId下的频道
 */
@ComponentScope
public class HomeTabPresenter extends BasePresenterImpl<HomeTabContract.View2> implements HomeTabContract.Presenter {

    @Inject
    ChannelService channelService;

    @Inject
    public HomeTabPresenter() {
    }

    @Override
    public void loadChannels(String action, String parentId) {
        execute(channelService, RequestParams.of("parentID", parentId).putString("action", action),
                new AsynCallback<List<ChannelModel>>() {
                    @Override
                    public void onCallResponse(List<ChannelModel> response) {
                        getView().onChannelsLoaded(true, null, response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        // A view must check the boolean first, since the list is null on every
                        // failure.
                        getView().onChannelsLoaded(false, e.getMessage(), null);
                    }
                });
    }
}
