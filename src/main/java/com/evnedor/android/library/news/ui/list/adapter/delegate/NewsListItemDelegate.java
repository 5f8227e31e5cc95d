/*
 * Binds one news row: title, time, comment count and a title color that marks read items. It also
 * sets a small picture and two vote views, whose visibility follows whether the item has a picture
 * URL and a vote count.
 */
package com.evnedor.android.library.news.ui.list.adapter.delegate;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.list.adapter.item.NewsListImageConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 一条新闻：标题、小图、时间、评论数；有投票数时显示投票按钮
 */
public class NewsListItemDelegate implements ItemViewDelegate<NewsListModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_news_list;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, NewsListModel item) {
        // A comment count of "12" shows as "12评"; an empty or null count shows as an empty string.
        holder.setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_time, item.getCreateTime())
                .setText(R.id.item_comment, TextUtils.isEmpty(item.getCommentNum()) ? "" : item.getCommentNum() + "评")
                .setTextColor(R.id.item_title, item.isIsRead() ? 0xff999999 : 0xff333333);
        holder.setGone(R.id.item_image, !TextUtils.isEmpty(item.getSmallPicUrl()));
        // A positive NewsListImageConfig.placeholderRes replaces the loader's default placeholder;
        // zero or a negative value keeps the default.
        if (NewsListImageConfig.placeholderRes > 0) {
            ImageLoader2.loadWithPlaceholder(holder.getView(R.id.item_image), item.getSmallPicUrl(), NewsListImageConfig.placeholderRes);
        } else {
            ImageLoader2.load(holder.getView(R.id.item_image), item.getSmallPicUrl());
        }
        boolean vote = !TextUtils.isEmpty(item.getVoteNum());
        // A vote count of "5" labels the right view "投票(5)", and an empty count clears the label.
        // Both vote views are registered as child click targets either way.
        holder.setGone(R.id.item_vote_left, vote).setGone(R.id.item_vote_right, vote)
                .setText(R.id.item_vote_right, vote ? "投票(" + item.getVoteNum() + ")" : "")
                .addOnClickListener(R.id.item_vote_left, R.id.item_vote_right);
    }
}
