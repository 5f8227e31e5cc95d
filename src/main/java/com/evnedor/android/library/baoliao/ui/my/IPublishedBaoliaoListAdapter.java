/*
 * Reuses the shared report list rows, but for the user's own reports it always shows a delete icon
 * and picks the audit and accept icons from each model's status strings. The delete icon is
 * registered as a child click, so the list screen's OnItemChildClickListener receives it.
 */
package com.evnedor.android.library.baoliao.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoDefaultItemHolder;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

public class IPublishedBaoliaoListAdapter extends BaoliaoListAdapter {
    @Override
    protected ItemViewDelegate<BaoliaoModel> createItemDelegate(int viewType) {
        return new BaoliaoDefaultItemHolder(true) {
            @Override
            public void convert(BaseViewHolder holder, int position, BaoliaoModel model) {
                super.convert(holder, position, model);
                holder.getView(R.id.item_delete).setVisibility(View.VISIBLE);

                // Only an audit status of exactly "1" gets the audited icon; null or any other
                // value gets the unaudited one.
                if ("1".equals(model.getAuditStatus())) {
                    holder.setImageResource(R.id.item_audit, R.drawable.icon_baoliao_audit);
                } else {
                    holder.setImageResource(R.id.item_audit, R.drawable.icon_baoliao_un_audit);
                }

                // Only the exact string "False" shows the not-accepted icon; null or any other
                // value shows the accepted one.
                if ("False".equals(model.getIsAccept())) {
                    holder.setImageResource(R.id.item_accept, R.drawable.icon_baoliao_un_accept);
                } else {
                    holder.setImageResource(R.id.item_accept, R.drawable.icon_baoliao_accept);
                }

                holder.addOnClickListener(R.id.item_delete);
            }
        };
    }
}
