/*
 * Row delegate for a recycler list. It supplies a fixed item layout and fills each row from a
 * politics info model, placing the title in one text view and the audit time in the view with the
 * author id.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

public class PoliticsItemProvider implements ItemViewDelegate<PoliticsInfoModel> {
    @Override
    public int getLayoutId() {
        return R.layout.item_wehzneng_manage1;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, PoliticsInfoModel model) {
        holder.setText(R.id.tv_title, model.getPoliticsTitle());
        holder.setText(R.id.tv_author, model.getAuditTime());
    }
}
