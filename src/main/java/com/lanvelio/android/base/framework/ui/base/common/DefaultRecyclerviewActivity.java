/*
 * Runs a paged list inside the StatusActivity status container. initView wires the RecyclerView,
 * adapter and SmartRefreshLayout, and initData starts the first load through retry.
 * Pull-to-refresh and the error retry both call onRefresh(0); load-more works out the next page
 * from how many items the adapter already holds. Results come back through refresh and load, which
 * replace or append data or show the empty or error state. They turn load-more on only when a full
 * page arrives, while onRefreshStateChanged marks the start and end of each refresh for
 * subclasses.
 */
package com.lanvelio.android.base.framework.ui.base.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 下拉刷新+上拉加载的列表Activity（DefaultRecyclerviewFragment的Activity版）。布局需含id为SmartRefreshLayout和
 * RecyclerView的视图；首次进入与刷新调用onRefresh(0)，加载更多调用onLoadMore(下一页, 已有条数)，
 * 结果经ListContract.ListView2的refresh/load回到列表（或由子类调用handleRefreshResult/handleLoadMoreResult）。
 */
public abstract class DefaultRecyclerviewActivity extends StatusActivity implements ListContract.ListView2,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;

    protected abstract BaseQuickAdapter createAdapter();

    /**
     * 加载第一页
     *
     * @param page 要加载的页（0）
     */
    protected abstract void onRefresh(int page);

    /**
     * 加载下一页
     *
     * @param page   要加载的页
     * @param offset 已加载的条数
     */
    protected abstract void onLoadMore(int page, int offset);

    @Override
    protected int getLayoutId() {
        return R.layout.layout_default_recyclerview;
    }

    protected int getPageSize() {
        // Also the load-more threshold: a result of this size or larger keeps load-more on, and a
        // shorter one turns it off.
        return 20;
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        // An override that returns null skips the divider.
        return new DividerDecoration(this);
    }

    /**
     * 刷新开始（true）与结束（false）
     */
    protected void onRefreshStateChanged(boolean isRefreshing) {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        // The layout must hold both ids; a missing view leaves its field null and the calls below
        // fail.
        mRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        mRecyclerView = findViewById(R.id.RecyclerView);
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Stays off until a first full page arrives, so an empty or short list never triggers
        // load-more.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 首次加载
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The first load goes through the same path as the error-state retry.
        retry();
    }

    @Override
    protected void retry() {
        onRefreshStateChanged(true);
        onRefresh(0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh started by pulling takes the same path as retry.
        onRefreshStateChanged(true);
        onRefresh(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Rounds up: with pageSize 20, 20 items gives page (20+19)/20 = 1 and 25 items gives page
        // 2. The raw offset is passed too, so the subclass can use either value.
        int offset = mAdapter.getData().size();
        onLoadMore((offset + getPageSize() - 1) / getPageSize(), offset);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void refresh(boolean success, String error, List<?> list) {
        // The error text is not read; only success and the list decide the outcome.
        handleRefreshResult(success, mAdapter, list, getPageSize());
    }

    @Override
    public void load(boolean success, String error, List<?> list) {
        handleLoadMoreResult(success, mAdapter, list, getPageSize());
    }

    /**
     * 第一页的结果：有数据时替换列表，满一页时允许加载更多；无数据显示空；失败且列表为空时显示错误
     */
    @SuppressWarnings("unchecked")
    protected void handleRefreshResult(boolean success, BaseQuickAdapter adapter, List list, int pageSize) {
        // The refresh animation is finished first, whatever the result.
        mRefreshLayout.finishRefresh();
        onRefreshStateChanged(false);
        if (success) {
            if (list == null || list.isEmpty()) {
                adapter.setNewData(null);
                mRefreshLayout.setEnableLoadMore(false);
                mStatusLayout.showEmpty();
            } else {
                mStatusLayout.showContent();
                adapter.setNewData(list);
                // With pageSize 20, a result of 20 items enables load-more and a result of 13
                // disables it.
                mRefreshLayout.setEnableLoadMore(list.size() >= pageSize);
            }
        } else if (adapter.getData().isEmpty()) {
            mStatusLayout.showError();
        }
    }

    /**
     * 下一页的结果：追加到列表，满一页时仍允许加载更多
     */
    @SuppressWarnings("unchecked")
    protected void handleLoadMoreResult(boolean success, BaseQuickAdapter adapter, List list, int pageSize) {
        // The load-more animation is finished first, whatever the result.
        mRefreshLayout.finishLoadMore();
        if (success && list != null && !list.isEmpty()) {
            adapter.addData(list);
            mRefreshLayout.setEnableLoadMore(list.size() >= pageSize);
        } else {
            // A failed, null or empty page turns load-more off; only a later refresh that brings a
            // full page turns it back on.
            mRefreshLayout.setEnableLoadMore(false);
        }
    }
}
