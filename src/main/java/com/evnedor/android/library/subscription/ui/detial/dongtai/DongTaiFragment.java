/*
 * Shows a paged list of the news published by one subscription account and opens a news item when
 * it is tapped. newInstance stores the account id in the fragment arguments, and setupComponent
 * injects the presenter. The base fragment then calls refreshData for the first page and
 * loadMoreData for later pages. Both forward to DongTaiPresenter.fetchList, whose results come
 * back through the list view's refresh and load callbacks.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.subscription.DaggerSubscriptionComponent;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 订阅号详情的"动态"页：该订阅号发布的新闻，点击打开新闻详情
 */
public class DongTaiFragment extends DefaultRecyclerviewFragment {

    /**
     * Holds the same string, data, that SubscriptionNavigator.openResUnitDetail uses as its route
     * extra key.
     */
    public static final String KEY_RES_UNIT_ID = "data";

    @Inject
    DongTaiPresenter presenter;

    public static DongTaiFragment newInstance(String resUnitId) {
        DongTaiFragment fragment = new DongTaiFragment();
        Bundle args = new Bundle();
        args.putString(KEY_RES_UNIT_ID, resUnitId);
        fragment.setArguments(args);
        return fragment;
    }

    private String resUnitId() {
        // Returns null if the fragment was created without arguments, for example through the
        // default constructor instead of newInstance. fetchList then receives a null id.
        return getArguments() == null ? null : getArguments().getString(KEY_RES_UNIT_ID);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new NewsListAdapter();
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerSubscriptionComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void refreshData(int pageSize) {
        // A refresh always passes offset 0 and isRefresh true, so the presenter answers through
        // refresh rather than load.
        presenter.fetchList(true, resUnitId(), pageSize, 0);
    }

    @Override
    protected void loadMoreData(int pageSize, int offset) {
        presenter.fetchList(false, resUnitId(), pageSize, offset);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds only while every item is a NewsListModel, as it is with the
        // NewsListAdapter returned by createAdapter.
        NewsFragmentFactory.openNews((NewsListModel) adapter.getItem(position));
    }
}
