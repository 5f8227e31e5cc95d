/*
 * Builds the row delegates for the politics lists: create returns either a comment row or an info
 * row, and each supplies its layout and binds a model onto a BaseViewHolder. T is only cast, never
 * checked, so the caller's element type must be WenZhengCommentModel for TYPE_COMMENT and
 * WenZhengInforModel otherwise. A mismatch shows up as a ClassCastException when convert runs.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.NameUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;

/**
 * 问政列表项：TYPE_COMMENT为网友评论（点赞按钮tv_zan），其余为问政信息（标题，单位、时间与办理状态）
 */
public class ViewHolderFactory {

    public static final int TYPE_INFO = 21;

    public static final int TYPE_COMMENT = 22;

    /**
     * Any type other than TYPE_COMMENT, including TYPE_INFO and unknown values, falls through to
     * the info row.
     */
    @SuppressWarnings("unchecked")
    public static <T> ItemViewDelegate<T> create(int type) {
        if (type == TYPE_COMMENT) {
            return (ItemViewDelegate<T>) new ItemViewDelegate<WenZhengCommentModel>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_wenzheng_comment;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, WenZhengCommentModel model) {
                    holder.setText(R.id.tv_name, NameUtils.formatName(model.getUserName()));
                    holder.setText(R.id.tv_time, model.getCreateTime());
                    holder.setText(R.id.tv_content, model.getContentDescription());
                    // The raw like count goes through StringUtils.parseInt and back to text
                    // instead of being shown as it arrives.
                    holder.setText(R.id.tv_zan, "" + StringUtils.parseInt(model.getGetGoodPoint()));
                    // The selected state mirrors whether the user has already liked the comment.
                    // The click is registered so that the list's child-click listener, not this
                    // delegate, handles the like.
                    holder.getView(R.id.tv_zan).setSelected(model.isZan());
                    holder.addOnClickListener(R.id.tv_zan);
                }
            };
        }
        return (ItemViewDelegate<T>) new ItemViewDelegate<WenZhengInforModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_wehzneng_manage1;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, WenZhengInforModel model) {
                holder.setText(R.id.tv_title, model.getPoliticsTitle());
                // Example: area "X", time "T" and a status whose label is "L" give "X  T  L", with
                // two spaces between the parts.
                holder.setText(R.id.tv_author, model.getPoliticsAreaName() + "  " + model.getCreateTime()
                        + "  " + StatusHelper.labelOf(model.getStatus()));
            }
        };
    }
}
