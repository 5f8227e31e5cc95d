/*
 * Stand-in for SmartRefreshLayout 1.0.5's RefreshState (not served by any registry): the states a refresh layout
 * goes through.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * Fewer states than the library's.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullToUpLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
