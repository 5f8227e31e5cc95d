/*
 * Binds unit ranking rows from PaiHangBangModel into the shared two-line layout. The rank shown is
 * derived from the row position and is not read from the model.
 */
package com.evnedor.android.library.wenzheng.ui.index.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 单位排行榜：名次、单位，回复数与办结数
 */
public class WzItem2Adapter extends BaseAdapter<PaiHangBangModel> {

    @Override
    protected ItemViewDelegate<PaiHangBangModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<PaiHangBangModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_wehzneng_manage1;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, PaiHangBangModel model) {
                // Rank is position + 1, so the list must already be in ranking order. For example,
                // position 0 shows "1", two spaces, then the unit name.
                holder.setText(R.id.tv_title, (position + 1) + "  " + model.getResUnitName());
                holder.setText(R.id.tv_author, "回复数 " + model.getReplyNum() + "  办结数 " + model.getHandNum());
            }
        };
    }
}
