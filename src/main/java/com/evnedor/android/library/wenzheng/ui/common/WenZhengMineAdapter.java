/*
 * Binds WenZhengDealModel rows with title, time and status label. It shows each row's action
 * buttons by the mode fixed at construction and by the rank that StatusHelper.rankOf gives for the
 * row's status.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 问政及其办理状态。TYPE_MANAGE（单位管理）时按状态给出受理、答复或修改答复按钮；TYPE_MINE（我的问政）时未受理的可催办、
 * 已答复的可评分；其余类型只列出
 */
public class WenZhengMineAdapter extends BaseAdapter<WenZhengDealModel> {

    public static final int TYPE_MINE = 31;

    public static final int TYPE_MANAGE = 32;

    /**
     * Compared against TYPE_MINE and TYPE_MANAGE in convert; any other value hides all five action
     * buttons.
     */
    private final int type;

    public WenZhengMineAdapter(int type) {
        this.type = type;
    }

    @Override
    protected ItemViewDelegate<WenZhengDealModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<WenZhengDealModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_wenzheng_mine;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, WenZhengDealModel model) {
                holder.setText(R.id.tv_title, model.getPoliticsTitle());
                holder.setText(R.id.tv_time, model.getCreateTime());
                holder.setText(R.id.tv_status, StatusHelper.labelOf(model.getStatus()));
                int rank = StatusHelper.rankOf(model.getStatus());
                boolean manage = type == TYPE_MANAGE;
                // The flag passed to setGone is true when the button should show. Example in
                // manage mode: rank 0 or any negative rank shows only accept, rank 1 only answer,
                // rank 2 only change answer, and a rank above 2 shows none.
                holder.setGone(R.id.tv_shouli, manage && rank <= 0);
                holder.setGone(R.id.tv_answer, manage && rank == 1);
                holder.setGone(R.id.tv_change_answer, manage && rank == 2);
                boolean mine = type == TYPE_MINE;
                // In mine mode, a rank up to 1 shows urge and rank 2 shows score, so no row shows
                // both.
                holder.setGone(R.id.tv_urge, mine && rank <= 1);
                holder.setGone(R.id.tv_score, mine && rank == 2);
                // All five ids are registered on every bind, hidden ones included, so the
                // child-click handler must tell them apart by view id.
                holder.addOnClickListener(R.id.tv_shouli, R.id.tv_answer, R.id.tv_change_answer, R.id.tv_urge, R.id.tv_score);
            }
        };
    }
}
