/*
 * Binds each comment record to one row: nickname, time, avatar, text, and a like icon with its
 * count. The same delegate is returned whatever viewType is requested, so every row uses the
 * item_zhengwu_comment layout.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsCommentModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.StringUtils;

public class ZhengwuCommentAdapter extends BaseAdapter<PoliticsCommentModel> {

    @Override
    protected ItemViewDelegate<PoliticsCommentModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<PoliticsCommentModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_zhengwu_comment;
            }

            @Override
            public void convert(BaseViewHolder helper, int position, PoliticsCommentModel item) {
                helper.setText(R.id.item_name, item.getUserNickName());
                helper.setText(R.id.item_time, item.getCommentTime());
                ImageLoader2.loadAvatar(helper.getView(R.id.item_icon),
                        item.getUserIcon());
                helper.setText(R.id.item_content, item.getCommentContent());
                // The icon's selected state follows isGoodPoint() of the comment.
                helper.getView(R.id.item_zan_image).setSelected(item.isGoodPoint());
                // The count string goes through StringUtils.parseInt and is shown as that number
                // rather than as the raw text.
                helper.setText(R.id.item_zan_count,StringUtils.parseInt(item.getGetGoodPoint()) + "");
                // Both like views are set visible on every bind, so a reused holder never keeps
                // them hidden.
                helper.setGone(R.id.item_zan_image, false);
                helper.setGone(R.id.item_zan_count, false);
                // Taps on the like icon are routed to the adapter's child-click handling, not to
                // the whole row.
                helper.addOnClickListener(R.id.item_zan_image);
            }
        };
    }
}
