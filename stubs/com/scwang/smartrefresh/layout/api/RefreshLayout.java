/*
 * Stand-in for SmartRefreshLayout 1.0.5's RefreshLayout (not served by any registry): what the code asks of a
 * pull-to-refresh layout (settings, listeners, state, finishing a refresh or a load). Both the 1.0.5 "Loadmore" and
 * the later "LoadMore" spellings that the code uses are here.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setEnableLoadMore(boolean enable);

    /** Whether loading more starts by itself at the content's end (kept; the stand-in loads on a pull). */
    RefreshLayout setEnableAutoLoadMore(boolean enable);

    /** Whether pulling past the content's ends moves the content even with no header or footer to show. */
    RefreshLayout setEnableOverScrollDrag(boolean enable);

    RefreshLayout setEnableOverScrollBounce(boolean enable);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enable);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enable);

    RefreshLayout setEnableNestedScroll(boolean enable);

    /** How far the header may be pulled, as a multiple of its height. */
    RefreshLayout setHeaderMaxDragRate(float rate);

    /** How far the footer may be pulled, as a multiple of its height. */
    RefreshLayout setFooterMaxDragRate(float rate);

    /** With no more data, a load in progress ends and pulling up no longer loads. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    /** Starts a refresh as a pull would; false when refreshing is off or the layout is busy. */
    boolean autoRefresh();

    RefreshState getState();

    boolean isRefreshing();

    boolean isLoading();
}
