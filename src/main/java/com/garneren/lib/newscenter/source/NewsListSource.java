/*
 * Declares what a news list screen needs from its source: whether pull-to-refresh and paging are
 * offered, the adapter the rows go into, and two one-shot loads of the first page. It also has
 * callbacks for later pages and for taps, and all of them work on the same adapter.
 */
package com.garneren.lib.newscenter.source;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import io.reactivex.Single;

/**
 * Where a news list comes from and what its rows do: the first page from the server, the list kept
 * from the last load for offline use, further pages, and a tapped item.
 */
public interface NewsListSource {

    boolean isRefreshEnabled();

    boolean isLoadMoreEnabled();

    BaseQuickAdapter getAdapter();

    Single<List<?>> requestNewsList();

    Single<List<?>> loadCachedNewsList();

    /** Loads the next page into the adapter. */
    void loadMore(BaseQuickAdapter adapter);

    void onItemClick(BaseQuickAdapter adapter, Object item, View view, int position, Activity activity);
}
