/*
 * Runs channel list requests for a ListView2. Both methods send the caller's params through
 * execute, inherited from BasePresenterImpl, and answer on the view with a success flag, an error
 * message and a list. All three sources are injected, and channelRemoteSource is the one that
 * serves the requests.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import com.evnedor.android.library.video.data.source.ChannelLocalSource;
import com.evnedor.android.library.video.data.source.ChannelRemoteSource;
import com.evnedor.android.library.video.data.source.ChannelRepository;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the list for LiveChannelListFragment page by page from channelRemoteSource: refreshList answers through the
 * view's refresh, loadMore through its load; a failure gives a null list.
 */
@ComponentScope
public class ChannelListPresenter extends BasePresenterImpl<ListContract.ListView2> implements ListContract.ListPresenter {

    @Inject
    ChannelLocalSource channelLocalSource;

    /**
     * The source both requests run against; the params carry the type, page size and offset that
     * LiveChannelListFragment sets.
     */
    @Inject
    ChannelRemoteSource channelRemoteSource;

    @Inject
    ChannelRepository channelRepository;

    /**
     * Empty for Dagger; the fields arrive later from ChannelListPresenterInjectorFactory.
     */
    @Inject
    public ChannelListPresenter() {
    }

    @Override
    public void refreshList(RequestParams params) {
        execute(channelRemoteSource, params, new AsynCallback<List<LiveChannelModel>>() {
            @Override
            public void onCallResponse(List<LiveChannelModel> list) {
                // On success the message is null and the list is passed on as received.
                getView().refresh(true, null, list);
            }

            @Override
            public void onCallError(Throwable e) {
                // On failure the view gets false, the exception's message (which may itself be
                // null), and no list.
                getView().refresh(false, e.getMessage(), null);
            }
        });
    }

    @Override
    public void loadMore(RequestParams params) {
        // Same request path as refreshList; only the view method called tells a further page from
        // a fresh one.
        execute(channelRemoteSource, params, new AsynCallback<List<LiveChannelModel>>() {
            @Override
            public void onCallResponse(List<LiveChannelModel> list) {
                getView().load(true, null, list);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().load(false, e.getMessage(), null);
            }
        });
    }
}
