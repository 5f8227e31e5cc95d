/*
 * Binds one VodListModel row into layout_video1. It loads the program logo and the horn logo into
 * two image views and sets the program name as the title. VideoTabFragment registers it for VOD
 * lists under key "0".
 */
package com.evnedor.android.library.smallvideo.ui.tab;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.model.VodListModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

public class VodItemBinder implements ItemViewDelegate<VodListModel> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_video1;
    }

    /**
     * Runs for every row the list shows. The three view ids must exist in the layout returned by
     * getLayoutId.
     */
    @Override
    public void convert(BaseViewHolder holder, int position, VodListModel data) {
        ImageLoader2.load(holder.getView(R.id.item_icon), data.getProgramLogo());
        ImageLoader2.load(holder.getView(R.id.item_image), data.getProgramHornLogo());
        holder.setText(R.id.item_title, data.getProgramName());
    }
}
