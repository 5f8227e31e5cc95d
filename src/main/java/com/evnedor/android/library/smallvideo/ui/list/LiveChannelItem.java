/*
 * Binds one LiveChannelModel to a row built from layout_video1, loading the channel logo and live
 * preview image URLs into two image views and setting the channel name as the title.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

public class LiveChannelItem implements ItemViewDelegate<LiveChannelModel> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_video1;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LiveChannelModel item) {
        // The logo goes into item_icon and the preview image into item_image, so the two URLs must
        // not be swapped if the layout changes.
        ImageLoader2.load(holder.getView(R.id.item_icon), item.getLiveChannleLogo());
        ImageLoader2.load(holder.getView(R.id.item_image), item.getLiveImageUrl());
        holder.setText(R.id.item_title, item.getLiveChannelName());
    }
}
