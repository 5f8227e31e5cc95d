/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (not served by any registry): one listener for both
 * refresh and load-more.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
