/*
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener, the later spelling of OnLoadmoreListener (not served by any
 * registry): told when loading more starts.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
