/*
 * RecyclerView adapter for the share grid. It binds each ShareItem's label into the title view and
 * loads its drawable resource id into the icon through ImageLoader2. Every viewType gets the same
 * delegate, so all rows share one layout.
 */
package com.lanvelio.android.base.framework.common.umeng;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

public class UmengActionAdapter extends BaseAdapter<ShareItem> {

    @Override
    protected ItemViewDelegate<ShareItem> createItemDelegate(int viewType) {
        return new ItemViewDelegate<ShareItem>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_umeng_action;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, ShareItem item) {
                holder.setText(R.id.item_title, item.getName());
                // The resource id is boxed to Integer before it goes to ImageLoader2.
                ImageLoader2.load(holder.getView(R.id.item_icon), Integer.valueOf(item.getRes()));
            }
        };
    }
}
