/*
 * Fetches the parent channel groups through the injected ChannelRepository using the base class's
 * execute, and hands the outcome to the view. On success it passes true and the returned list. On
 * any error it passes false and null, so the view must accept a null list.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import com.evnedor.android.library.news.data.call.ChannelRepository;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class NewsSubscriptionPresenterImpl extends BasePresenterImpl<NewsSubscriptionContract.NewsSubscriptionView> implements NewsSubscriptionContract.NewsSubscriptionPresenter {

    @Inject
    ChannelRepository repository;

    @Inject
    public NewsSubscriptionPresenterImpl() {
    }

    @Override
    public void loadMultiChannelList() {
        // Runs with empty RequestParams. repository must already be injected before this is
        // called.
        execute(repository, RequestParams.create(),
                new AsynCallback<List<ParentChannelModel>>() {
                    @Override
                    public void onCallResponse(List<ParentChannelModel> data) {
                        onDataLoaded(data);
                    }

                    // A helper called from onCallResponse. It passes the data through unchanged,
                    // even when the list is empty.
                    public void onDataLoaded(List<ParentChannelModel> data) {
                        getView().onMultiChannelListLoaded(true, data);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        getView().onMultiChannelListLoaded(false, null);
                    }
                });
    }
}
