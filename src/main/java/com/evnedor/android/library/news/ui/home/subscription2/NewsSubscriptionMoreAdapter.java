/*
 * Renders the unselected channels with the same item layout as the selected list, prefixing each
 * name with "+ " and always hiding the delete mark.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.ChannelModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 未选频道，点击加入已选
 */
public class NewsSubscriptionMoreAdapter extends BaseAdapter<ChannelModel> {

    @Override
    protected ItemViewDelegate<ChannelModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<ChannelModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_news_subscription_channel;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, ChannelModel item) {
                // A channel named "Sports" shows as "+ Sports"; a null name shows as "+ null"
                // through string concatenation.
                holder.setText(R.id.item, "+ " + item.getChannelName());
                holder.setVisible(R.id.item_delete, false);
            }
        };
    }
}
