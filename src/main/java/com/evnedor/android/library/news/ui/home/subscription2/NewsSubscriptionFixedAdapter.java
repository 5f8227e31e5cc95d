/*
 * Renders the selected channels in a draggable list, using one item layout for every view type.
 * Each row shows the channel name, and the delete mark is hidden for channels whose IsDel value is
 * "True".
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.ChannelModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseDraggableAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 已选频道（可拖动排序）；固定频道（IsDel为True）不显示删除标记
 */
public class NewsSubscriptionFixedAdapter extends BaseDraggableAdapter<ChannelModel> {

    @Override
    protected ItemViewDelegate<ChannelModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<ChannelModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_news_subscription_channel;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, ChannelModel item) {
                holder.setText(R.id.item, item.getChannelName());
                // The match ignores case, so "TRUE" or "true" also hides the mark. A null or any
                // other value leaves the mark visible, because equalsIgnoreCase on the literal
                // returns false for null.
                holder.setVisible(R.id.item_delete, !"True".equalsIgnoreCase(item.getIsDel()));
            }
        };
    }
}
