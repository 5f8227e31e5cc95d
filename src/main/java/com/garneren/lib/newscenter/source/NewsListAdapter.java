/*
 * Binds each NewsItem to the newscenter_list_item row: the title in one text view and the source
 * with the date in the other.
 */
package com.garneren.lib.newscenter.source;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.newscenter.R;

/** A row a news item: its title, then its source and date. */
public class NewsListAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    public NewsListAdapter() {
        super(R.layout.newscenter_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        // Nulls become "" so the info line never shows "null".
        String source = item.source == null ? "" : item.source;
        String time = item.publishTime == null ? "" : item.publishTime;
        // trim drops the two-space gap when a side is empty. Example: source "A" with no date
        // gives "A  ", shown as "A".
        helper.setText(R.id.newscenter_item_title, item.title)
                .setText(R.id.newscenter_item_info, (source + "  " + time).trim());
    }
}
