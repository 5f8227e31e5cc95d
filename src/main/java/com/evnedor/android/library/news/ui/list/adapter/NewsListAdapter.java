/*
 * Displays news items in a list. It returns the same NewsListItemDelegate for every view type, so
 * each row is bound by that delegate's layout and convert logic.
 */
package com.evnedor.android.library.news.ui.list.adapter;

import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.list.adapter.delegate.NewsListItemDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 新闻列表
 */
public class NewsListAdapter extends BaseAdapter<NewsListModel> {

    @Override
    protected ItemViewDelegate<NewsListModel> createItemDelegate(int viewType) {
        return new NewsListItemDelegate();
    }
}
