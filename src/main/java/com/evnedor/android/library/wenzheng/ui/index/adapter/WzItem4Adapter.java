/*
 * Binds WenjiModel items into the shared two-line layout: the title on the first line, the
 * department and creation time on the second.
 */
package com.evnedor.android.library.wenzheng.ui.index.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 问计列表：标题，单位与时间
 */
public class WzItem4Adapter extends BaseAdapter<WenjiModel> {

    @Override
    protected ItemViewDelegate<WenjiModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<WenjiModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_wehzneng_manage1;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, WenjiModel model) {
                holder.setText(R.id.tv_title, model.getTitle());
                // The two values are joined with two spaces exactly as they are. Because string
                // concatenation is used, a null department or time shows as the text "null".
                holder.setText(R.id.tv_author, model.getDepartmentName() + "  " + model.getCreateTime());
            }
        };
    }
}
