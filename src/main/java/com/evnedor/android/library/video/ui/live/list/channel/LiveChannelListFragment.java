/*
 * Shows a paged list of live channels. refreshData and loadMoreData, overridden from the base
 * recycler fragment, build RequestParams from type, page size and offset, and ChannelListPresenter
 * runs them. The presenter is null until setupComponent injects it, so no load may start before
 * that. Row views come from LiveChannelRegistry, and a tap opens the live page through
 * VideoFragmentFactory.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.video.DaggerVideoComponent;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.evnedor.android.library.video.ui.live.list.channel.adapter.LiveChannelRegistry;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The live channels of one category (type, from the "type" argument unless a subclass sets it), page by page;
 * rows look as LiveChannelRegistry gives for the type, and a tap opens the channel's live page.
 */
public class LiveChannelListFragment extends DefaultRecyclerviewFragment {

    @Inject
    ChannelListPresenter presenter;

    /**
     * Protected so a subclass can preset it; a "type" argument, when present, replaces it in
     * initView.
     */
    protected String type;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Each fragment builds its own video component, with an AsynModule bound to this fragment,
        // and uses it only to inject the presenter.
        DaggerVideoComponent.builder()
                .baseModule(appComponent)
                .frameworkModule(new AsynModule(this))
                .build()
                .injectLiveChannelListFragment(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Bundle.getString with a default keeps the current type when the key is missing or
            // maps to null.
            type = getArguments().getString("type", type);
        }
        // type is settled before the base setup runs, so whatever that setup starts already sees
        // it.
        super.initView(view, savedInstanceState);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new BaseAdapter<LiveChannelModel>() {
            @Override
            protected ItemViewDelegate<LiveChannelModel> createItemDelegate(int viewType) {
                // Every view type gets a delegate chosen by the list's type alone.
                return LiveChannelRegistry.createDelegate(type);
            }
        };
    }

    /**
     * Loads the first page again, from the offset given.
     */
    protected void refresh(int offset) {
        // Unlike refreshData, which always starts at 0, this uses the given offset with the
        // current page size: refresh(20) with a page size of 10 sends top "10" and dtop "20".
        presenter.refreshList(params(getPageSize(), offset));
    }

    @Override
    protected void refreshData(int pageSize) {
        presenter.refreshList(params(pageSize, 0));
    }

    @Override
    protected void loadMoreData(int pageSize, int offset) {
        // The offset comes from the base fragment, and the presenter answers through load rather
        // than refresh.
        presenter.loadMore(params(pageSize, offset));
    }

    private RequestParams params(int pageSize, int offset) {
        // Page size and offset go as strings: pageSize 10 and offset 30 give top "10" and dtop
        // "30".
        return RequestParams.of("type", type)
                .putString("top", String.valueOf(pageSize))
                .putString("dtop", String.valueOf(offset));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the data, so a stale tap does nothing.
        LiveChannelModel model = (LiveChannelModel) adapter.getItem(position);
        if (model != null) {
            VideoFragmentFactory.openLiveChannel(model);
        }
    }
}
