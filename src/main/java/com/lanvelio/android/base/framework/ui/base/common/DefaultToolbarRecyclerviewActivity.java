package com.lanvelio.android.base.framework.ui.base.common;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 标题栏+下拉刷新/上拉加载列表的Activity，与DefaultRecyclerviewFragment相同：布局含SmartRefreshLayout和RecyclerView，
 * 刷新调用refreshData(每页条数)，加载更多调用loadMoreData(每页条数, 已有条数)，结果经refresh/load回到列表
 */
public abstract class DefaultToolbarRecyclerviewActivity extends StatusToolbarActivity implements ListContract.ListView2,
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
        return 10;
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        super.initView();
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
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void retry() {
        refreshData(getPageSize());
    }

    protected void refreshData(int pageSize) {
    }

    protected void loadMoreData(int pageSize, int offset) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(getPageSize());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData(getPageSize(), mAdapter.getData().size());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void refresh(boolean success, String error, List<?> list) {
        mRefreshLayout.finishRefresh();
        if (success) {
            mAdapter.setNewData((List) list);
            if (list == null || list.isEmpty()) {
                mStatusLayout.showEmpty();
            } else {
                mStatusLayout.showContent();
            }
            mRefreshLayout.setEnableLoadMore(list != null && list.size() >= getPageSize());
        } else if (mAdapter.getData().isEmpty()) {
            mStatusLayout.showError();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void load(boolean success, String error, List<?> list) {
        mRefreshLayout.finishLoadMore();
        boolean more = success && list != null && !list.isEmpty();
        if (more) {
            mAdapter.addData((List) list);
        }
        mRefreshLayout.setEnableLoadMore(more && list.size() >= getPageSize());
    }
}
