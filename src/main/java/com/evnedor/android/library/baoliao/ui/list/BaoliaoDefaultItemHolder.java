/*
 * Binds one revelation row in a list: author avatar and name, time, column, text, a grid of photo
 * and video tiles, and comment and like counts. The all flag is fixed at construction and decides
 * whether the text is clipped to three lines. Media comes from comma-separated URL strings on the
 * model and becomes grid items, images first and videos after. The share, comment and like areas
 * are registered as child click targets, so the adapter's child-click listener handles them.
 */
package com.evnedor.android.library.baoliao.ui.list;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoGridAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.NameUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 爆料列表项：作者、时间、栏目与内容，照片/视频格子，分享、评论、点赞。all为true时显示全部内容，否则内容最多3行
 */
public class BaoliaoDefaultItemHolder implements ItemViewDelegate<BaoliaoModel> {

    protected final boolean all;

    public BaoliaoDefaultItemHolder(boolean all) {
        this.all = all;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_baoliao_list_base;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, BaoliaoModel model) {
        ImageLoader2.loadAvatar(holder.getView(R.id.item_icon), model.getUserIcon());
        // Falls back to a name formatted from the phone when the nickname is null or empty.
        holder.setText(R.id.item_name, TextUtils.isEmpty(model.getUserNickName())
                ? NameUtils.formatName(model.getUserPhone()) : model.getUserNickName());
        holder.setText(R.id.item_time, model.getCreateTime());
        holder.setText(R.id.item_type, model.getClassName());
        TextView content = holder.getView(R.id.item_content);
        // Html.fromHtml turns the markup into plain text. Null or empty content becomes an empty
        // string and is never passed to fromHtml.
        content.setText(TextUtils.isEmpty(model.getRevelationContent()) ? "" : Html.fromHtml(model.getRevelationContent()).toString());
        content.setMaxLines(all ? Integer.MAX_VALUE : 3);

        List<BaoliaoGridAdapter.BaoliaoItem> items = new ArrayList<>();
        if (!TextUtils.isEmpty(model.getPicSmallUrl())) {
            // For example, "a.jpg,b.jpg" gives two image tiles in that order.
            for (String url : model.getPicSmallUrl().split(",")) {
                items.add(new BaoliaoGridAdapter.BaoliaoItem(BaoliaoGridAdapter.TYPE_IMAGE, url, model));
            }
        }
        if (!TextUtils.isEmpty(model.getVideoImageUrl()) && !TextUtils.isEmpty(model.getVideoUrl())) {
            String[] covers = model.getVideoImageUrl().split(",");
            String[] videos = model.getVideoUrl().split(",");
            // Covers and videos are paired by index up to the shorter list. Covers "c1,c2" with
            // videos "v1" give one video tile, c1 with v1, and c2 is dropped.
            for (int i = 0; i < covers.length && i < videos.length; i++) {
                items.add(new BaoliaoGridAdapter.BaoliaoItem(BaoliaoGridAdapter.TYPE_VIDEO, covers[i], videos[i], model));
            }
        }
        FixGridView grid = holder.getView(R.id.item_grid);
        grid.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter and click listener are cleared when there is no media, so a recycled row
        // does not keep the previous item's tiles or clicks.
        grid.setAdapter(items.isEmpty() ? null : new BaoliaoGridAdapter(items));
        grid.setOnItemClickListener(items.isEmpty() ? null : BaoliaoGridAdapter.createItemClickListener());

        holder.setText(R.id.item_comment_count, "" + StringUtils.parseInt(model.getCommentCount()));
        holder.setText(R.id.item_zan_count, "" + StringUtils.parseInt(model.getGoodPoint()));
        // "1".equals is null-safe. Any other value, including null, leaves the like icon
        // unselected.
        holder.getView(R.id.item_zan_image).setSelected("1".equals(model.getIsExsitPoint()));
        holder.addOnClickListener(R.id.item_layout_share, R.id.item_layout_comment, R.id.item_layout_zan);
    }
}
