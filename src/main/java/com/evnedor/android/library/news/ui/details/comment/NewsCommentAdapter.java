/*
 * Binds each top-level news comment to item_news_comment, with avatar, name, time, like state and
 * content, plus a nested FixListView of its replies. Rows with more than three replies show a hint
 * that switches between the first three and all of them, driven by the model's expand flag. The
 * static useSimpleSub switches replies between a full row with its own like button and a compact
 * "name: content" line. Like taps on full reply rows go out through CommentZanListener with the
 * parent comment, and refreshItem redraws the matching top-level row.
 */
package com.evnedor.android.library.news.ui.details.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.DataListAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixListView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.NameUtils;
import com.lanvelio.android.base.framework.uitl.SpanUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.util.List;

public class NewsCommentAdapter extends BaseAdapter<NewsCommentModel> {


    /**
     * Receives like taps from reply rows only; top-level likes reach the activity through child
     * click listeners instead.
     */
    private CommentZanListener listener;

    public NewsCommentAdapter(CommentZanListener listener) {
        this.listener = listener;
    }

    @Override
    protected ItemViewDelegate<NewsCommentModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<NewsCommentModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_news_comment;
            }

            @Override
            public void convert(final BaseViewHolder holder, final int position, final NewsCommentModel model) {
                ImageLoader2.loadAvatar(holder.getView(R.id.item_icon), model.getUserIcon());
                // The nickname wins, otherwise the formatted user name is used. This name is also
                // passed to each reply row as the name being replied to.
                final String name = TextUtils.isEmpty(model.getUserNickName()) ?
                        NameUtils.formatName(model.getUserName()) : model.getUserNickName();
                holder.setText(R.id.item_name, name);
                holder.setText(R.id.item_time, model.getCommentTime());
                // item_top is always hidden by this adapter.
                holder.setGone(R.id.item_top, false);
                holder.getView(R.id.item_zan_image).setSelected(model.isGoodPoint());

                TextView zanCount = holder.getView(R.id.item_zan_count);
                if (zanCount != null) {
                    // Liked comments get a red count, others a grey one.
                    zanCount.setTextColor(model.isGoodPoint() ?
                            Color.RED : Color.parseColor("#797979"));
                }

                holder.setText(R.id.item_zan_count, StringUtils.parseInt(model.getGetGoodPoint()) + "");
                holder.setText(R.id.item_content, model.getCommentContent());
                // These ids are reported to the activity's OnItemChildClickListener, which acts on
                // the clicked view's id.
                holder.addOnClickListener(R.id.item_zan_image);
                holder.addOnClickListener(R.id.item_edit);

                FixListView subList = holder.getView(R.id.item_sublist);
                List<NewsCommentModel> list = model.getSubList();
                // Null or empty reply lists fall through to the else branch below.
                if (list != null && list.size() > 0) {

                    // 支持两种展示方法
                    if (!useSimpleSub) {
                        // Worked case: with 5 replies collapsed, 3 rows show with the hint
                        // 查看全部5条回复, and expanded shows all 5 with 收起回复. With 3 or fewer replies,
                        // the hint is hidden and all replies show.
                        if (list.size() > 3) {
                            holder.setGone(R.id.item_sublist_hint, true);
                            holder.addOnClickListener(R.id.item_sublist_hint);

                            if (model.isExpandAllSubList()) {
                                subList.setAdapter(new SubReplyAdapter(name, model, list));
                                holder.setText(R.id.item_sublist_hint, "收起回复");
                            } else {
                                // subList(0, 3) is a view over the model's list, not a copy.
                                subList.setAdapter(new SubReplyAdapter(name, model, list.subList(0, 3)));
                                holder.setText(R.id.item_sublist_hint, "查看全部" + list.size() + "条回复");
                            }
                        } else {
                            holder.setGone(R.id.item_sublist_hint, false);
                            subList.setAdapter(new SubReplyAdapter(name, model, list));
                        }
                    } else {
                        // Same threshold and hint logic as above; only the reply row adapter
                        // differs.
                        if (list.size() > 3) {
                            holder.setGone(R.id.item_sublist_hint, true);
                            holder.addOnClickListener(R.id.item_sublist_hint);

                            if (model.isExpandAllSubList()) {
                                subList.setAdapter(new SimpleSubReplyAdapter(name, model, list));
                                holder.setText(R.id.item_sublist_hint, "收起回复");
                            } else {
                                subList.setAdapter(new SimpleSubReplyAdapter(name, model, list.subList(0, 3)));
                                holder.setText(R.id.item_sublist_hint, "查看全部" + list.size() + "条回复");
                            }
                        } else {
                            holder.setGone(R.id.item_sublist_hint, false);
                            subList.setAdapter(new SimpleSubReplyAdapter(name, model, list));
                        }
                    }
                } else {
                    // Clearing the adapter and hiding the hint stops a recycled row from keeping a
                    // previous comment's replies.
                    subList.setAdapter(null);
                    holder.setGone(R.id.item_sublist_hint, false);
                }
            }
        };
    }

    /**
     * Replies are drawn inside their parent's row, so when a parent is given, the parent's
     * position is refreshed. The lookup uses indexOf, and a comment no longer in the data is
     * ignored.
     */
    public void refreshItem(NewsCommentModel parent, NewsCommentModel model) {
        int index;
        if (parent == null) {
            index = getData().indexOf(model);
        } else {
            index = getData().indexOf(parent);
        }
        if (index >= 0) notifyItemChanged(index);
    }

    /**
     * Called only from full reply rows, with the reply's top-level comment as parent.
     */
    public interface CommentZanListener {
        void onZan(NewsCommentModel parent, NewsCommentModel comment);
    }


    // 为 true 时回复列表使用“名字: 内容”的简洁样式
    public static boolean useSimpleSub;

    /**
     * Full reply row. The class is inner so that its like click can reach the adapter's listener.
     */
    public class SubReplyAdapter extends DataListAdapter<NewsCommentModel> {

        /**
         * Display name of the parent comment's author, shown after 回复.
         */
        private String name;
        private NewsCommentModel parentComment;

        public SubReplyAdapter(String name, NewsCommentModel parent, List<NewsCommentModel> data) {
            super(data);
            this.name = name;
            this.parentComment = parent;
        }

        @Override
        protected View createView(ViewGroup parent, Context context, int position) {
            return LayoutInflater.from(context).inflate(R.layout.item_news_comment_sub, parent, false);
        }

        @Override
        protected void bindView(DataListAdapter.ViewHolder holder, int position, final NewsCommentModel comment) {
            String destName = TextUtils.isEmpty(comment.getUserNickName()) ?
                    comment.getUserName() : comment.getUserNickName();

            TextView username = holder.getView(R.id.item_sub_name);
            // Builds "<reply author> 回复 <parent author>" as one spanned label, with the reply
            // author's nickname falling back to the user name.
            username.setText(SpanUtils.of(destName).setForegroundColor(Color.BLUE)
                    .append(" 回复 ").append(name).setForegroundColor(Color.BLUE).create());
            ImageLoader2.loadAvatar(holder.getView(R.id.item_sub_icon), comment.getUserIcon());

            holder.<TextView>getView(R.id.item_sub_time).setText(comment.getCommentTime());
            holder.getView(R.id.item_sub_zan_image).setSelected(comment.isGoodPoint());
            holder.<TextView>getView(R.id.item_sub_zan_count).setText(StringUtils.parseInt(comment.getGetGoodPoint()) + "");
            holder.<TextView>getView(R.id.item_sub_content).setText(comment.getCommentContent());
            ClickUtils.setOnClick(holder.getView(R.id.item_sub_zan_image), new ClickListener() {
                @Override
                protected void onViewClick(View v) {
                    // Passes the parent so the activity can redraw the parent's row after the
                    // like.
                    if (listener != null) {
                        listener.onZan(parentComment, comment);
                    }
                }
            });
        }
    }

    /**
     * Compact reply row with no like button. It shows the reply author's name, followed by the
     * reply content.
     */
    public class SimpleSubReplyAdapter extends DataListAdapter<NewsCommentModel> {

        private String name;
        private NewsCommentModel parentComment;

        public SimpleSubReplyAdapter(String name, NewsCommentModel parent, List<NewsCommentModel> data) {
            super(data);
            this.name = name;
            this.parentComment = parent;
        }

        @Override
        protected View createView(ViewGroup parent, Context context, int position) {
            return LayoutInflater.from(context).inflate(R.layout.item_news_comment_sub2, parent, false);
        }

        @Override
        protected void bindView(DataListAdapter.ViewHolder holder, int position, final NewsCommentModel comment) {
            TextView content = holder.getView(R.id.item_sub_content);
            String destName = TextUtils.isEmpty(comment.getUserNickName()) ?
                    comment.getUserName() : comment.getUserNickName();
            content.setText(SpanUtils.of(destName).append(": ").append(comment.getCommentContent()).create());
        }
    }
}
