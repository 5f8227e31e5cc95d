/*
 * Shows a paged list of news related to one leader, reached through a fixed route path. The router
 * fills mLeaderModel, and Dagger injects a NewsListPresenter in setupComponent. The base
 * fragment's refresh and load-more hooks build request parameters from the page size and leader id
 * and hand them to that presenter, whose results arrive through the list view callbacks. Tapping
 * an item opens it through NewsFragmentFactory.
 */
package com.evnedor.android.library.news.ui.leader.detail;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsAppComponent;
import com.evnedor.android.library.news.model.LeaderModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.list.NewsListContract;
import com.evnedor.android.library.news.ui.list.NewsListPresenter;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 领导详情的"相关新闻"页：按领导ID分页加载新闻，点击打开新闻详情
 */
@Route(path = "/news/first/shizheng/detial/newslist")
public class LeaderNewsListFragment extends DefaultRecyclerviewFragment implements NewsListContract.IndexView {

    @Autowired
    protected LeaderModel mLeaderModel;

    @Inject
    protected NewsListPresenter presenter;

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
        DaggerNewsAppComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    /**
     * Every request sends the page size as "top" and the leader id as "LeaderID"; with no leader
     * model the id is null.
     */
    private RequestParams params(int top) {
        return RequestParams.create().putString("top", String.valueOf(top))
                .putString("LeaderID", mLeaderModel == null ? null : mLeaderModel.getID());
    }

    @Override
    protected void refreshData(int pageSize) {
        presenter.refresh(params(pageSize));
    }

    @Override
    protected void loadMoreData(int pageSize, int offset) {
        // Load more adds the number of items already loaded as "dtop", so a page size of 10 at
        // offset 20 sends top=10 and dtop=20.
        presenter.loadMore(params(pageSize).putString("dtop", String.valueOf(offset)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsFragmentFactory.openNews((NewsListModel) adapter.getItem(position));
    }

    /**
     * The presenter's refresh also fetches marquee news, but this page shows none, so the result
     * is ignored. Vote results below are ignored the same way.
     */
    @Override
    public void onMarqueeResult(boolean result, List<NewsListModel> objects) {
    }

    @Override
    public void onVoteResult(NewsListModel newsListModel, int voteState) {
    }
}
