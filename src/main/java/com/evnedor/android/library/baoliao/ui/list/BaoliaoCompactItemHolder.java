/*
 * Reuses the default list-item binding, then hides the photo and video grid so the row shows only
 * author, text, column and counts.
 */
package com.evnedor.android.library.baoliao.ui.list;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.R;

/**
 * 紧凑的爆料列表项：不显示照片格子
 */
public class BaoliaoCompactItemHolder extends BaoliaoDefaultItemHolder {

    public BaoliaoCompactItemHolder(boolean all) {
        super(all);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, BaoliaoModel model) {
        // The parent runs first, and the lines below override the grid visibility it set from the
        // model's media. Calling super afterwards would show the grid again.
        super.convert(holder, position, model);
        holder.getView(R.id.item_grid).setVisibility(View.GONE);
        // The setGone flag means visible, so the column label shows only when ClassName is
        // non-empty.
        holder.setGone(R.id.item_type, !TextUtils.isEmpty(model.getClassName()));
    }
}
