/*
 * Fragment version of the paged list, placed inside the EmptyStatusFragment status container.
 * Every view and adapter access is null-checked, so a layout without SmartRefreshLayout or
 * RecyclerView, or a null adapter, does not fail during setup. The first load, retry and
 * pull-to-refresh all call refreshData with the page size; load-more calls loadMoreData with the
 * page size and the number of items held. refresh and load route results into handleData and
 * appendData, which choose the content, empty or error state and turn load-more on only after a
 * full page.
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
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 下拉刷新+上拉加载的列表Fragment。布局需含id为SmartRefreshLayout和RecyclerView的视图；
 * 刷新调用refreshData(每页条数)，加载更多调用loadMoreData(每页条数, 已有条数)，
 * 结果经ListContract.ListView2的refresh/load回到列表。
 */
public abstract class DefaultRecyclerviewFragment extends EmptyStatusFragment implements ListContract.ListView2,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;

    protected abstract BaseQuickAdapter createAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_default_recyclerview;
    }

    protected int getPageSize() {
        // Used both as the size passed to refreshData and loadMoreData and as the full-page
        // threshold that keeps load-more on.
        return 10;
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        // An override that returns null skips the divider.
        return new DividerDecoration(getContext());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Either view may be null if the layout lacks it; the null checks below cover that case.
        mRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        mRecyclerView = findViewById(R.id.RecyclerView);
        mAdapter = createAdapter();
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
            RecyclerView.ItemDecoration decoration = createItemDecoration();
            if (decoration != null) {
                mRecyclerView.addItemDecoration(decoration);
            }
            if (mAdapter != null) {
                mRecyclerView.setAdapter(mAdapter);
            }
        }
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemChildClickListener(this);
            // Only range-change notifications are forwarded to onItemRangeChanged; inserts,
            // removals and full data changes are not.
            mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    DefaultRecyclerviewFragment.this.onItemRangeChanged(positionStart, itemCount);
                }
            });
        }
        if (mRefreshLayout != null) {
            // Load-more starts off and is turned on only by a full page of results.
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    /**
     * 首次加载
     */
    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // The first load asks for one page.
        refreshData(getPageSize());
    }

    @Override
    protected void retry() {
        refreshData(getPageSize());
    }

    /**
     * 加载第一页
     */
    protected void refreshData(int pageSize) {
    }

    /**
     * 加载下一页
     *
     * @param offset 已加载的条数
     */
    protected void loadMoreData(int pageSize, int offset) {
    }

    /**
     * 给列表加滚动监听，子类重写
     */
    protected void addScrollListener() {
    }

    /**
     * Receives the adapter position from onItemClick; it does nothing by default.
     */
    protected void onItemClicked(int position) {
    }

    protected void onItemRangeChanged(int positionStart, int itemCount) {
    }

    /**
     * Does nothing when the layout has no SmartRefreshLayout.
     */
    public void setEnableRefresh(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enable);
        }
    }

    @Override
    public void autoRefresh() {
        if (mRefreshLayout != null) {
            // Does nothing when the layout has no SmartRefreshLayout.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(getPageSize());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With 30 items held and a page size of 10, this calls loadMoreData(10, 30); with no
        // adapter the offset is 0. No page index is computed here.
        loadMoreData(getPageSize(), mAdapter == null ? 0 : mAdapter.getData().size());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClicked(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void refresh(boolean success, String error, List<?> list) {
        // The error text is not read; only success and the list decide the outcome.
        handleData(success, mAdapter, list, 0);
    }

    @Override
    public void load(boolean success, String error, List<?> list) {
        appendData(success, mAdapter, list);
    }

    /**
     * 第一页的结果：有数据时替换列表，满一页时允许加载更多；无数据显示空；失败且列表为空时显示错误
     */
    @SuppressWarnings("unchecked")
    protected <T> void handleData(boolean result, BaseQuickAdapter adapter, List objects, int page) {
        if (mRefreshLayout != null) {
            // The refresh animation is finished before anything else.
            mRefreshLayout.finishRefresh();
        }
        if (result) {
            if (objects == null || objects.isEmpty()) {
                adapter.setNewData(null);
                enableLoadMore(false);
                // A successful but null or empty result clears the list and shows the empty state.
                mStatusLayout.showEmpty();
            } else {
                mStatusLayout.showContent();
                adapter.setNewData(objects);
                // Compared with getPageSize(): with a size of 10, 10 items keep load-more on and 7
                // items turn it off.
                enableLoadMore(objects.size() >= getPageSize());
            }
        } else if (adapter.getData().isEmpty()) {
            mStatusLayout.showError();
        }
    }

    /**
     * 下一页的结果：追加到列表，满一页时仍允许加载更多
     */
    @SuppressWarnings("unchecked")
    protected void appendData(boolean result, BaseQuickAdapter adapter, List objects) {
        if (mRefreshLayout != null) {
            // The load-more animation is finished first, whatever the result.
            mRefreshLayout.finishLoadMore();
        }
        if (result && objects != null && !objects.isEmpty()) {
            adapter.addData(objects);
            enableLoadMore(objects.size() >= getPageSize());
        } else {
            // Any failed, null or empty page turns load-more off until a refresh brings a full
            // page.
            enableLoadMore(false);
        }
    }

    /**
     * Null-safe helper used by both result handlers.
     */
    private void enableLoadMore(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(enable);
        }
    }
}
