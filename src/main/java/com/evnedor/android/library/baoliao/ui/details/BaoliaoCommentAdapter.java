/*
 * RecyclerView adapter for the comments on a baoliao entry; each top-level row holds its replies
 * in a nested list. convert fills the row and registers clicks on the like image, the edit button
 * and the expand hint. SubCommentAdapter draws each reply and forwards clicks on its like image to
 * the ReplyListener. When a comment changes, refreshComment redraws the owning top-level row,
 * which rebuilds its reply list.
 */
package com.evnedor.android.library.baoliao.ui.details;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.DataListAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixListView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.SpanUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;
import com.lanvelio.android.base.framework.uitl.NameUtils;

import java.util.List;

public class BaoliaoCommentAdapter extends BaseAdapter<BaoliaoCommentModel> {
    @Override
    protected ItemViewDelegate<BaoliaoCommentModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<BaoliaoCommentModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_baoliao_comment;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, BaoliaoCommentModel model) {

                // A missing nickname falls back to the formatted user name, and this same name
                // labels every reply row below.
                String name = TextUtils.isEmpty(model.getUserNickName()) ? NameUtils.formatName(model.getUserName()) : model.getUserNickName();
                holder.setText(R.id.item_name, name);
                holder.setText(R.id.item_time, model.getCommentTime());
                ImageLoader2.loadAvatar(holder.getView(R.id.item_icon), model.getUserIcon());
                holder.setText(R.id.item_content, model.getCommentContent());
                holder.getView(R.id.item_zan_image).setSelected(model.isGoodPoint());
                // The like-count string goes through StringUtils.parseInt and is shown as a
                // number.
                holder.setText(R.id.item_zan_count, "" + StringUtils.parseInt(model.getGetGoodPoint()));
                holder.addOnClickListener(R.id.item_zan_image);
                holder.addOnClickListener(R.id.item_edit);

                FixListView subListView = holder.getView(R.id.item_sublist);
                List<BaoliaoCommentModel> subList = model.getSubList();
                if (subList != null && subList.size() > 0) {
                    // more than three replies: show the first three and a hint to expand or collapse
                    if (subList.size() > 3) {
                        holder.setGone(R.id.item_sublist_hint, true);
                        holder.addOnClickListener(R.id.item_sublist_hint);
                        // The expanded flag is stored on the model, so it survives row recycling
                        // and each rebind draws the matching state.
                        if (model.isExpandAllSubList()) {
                            subListView.setAdapter(new SubCommentAdapter(name, model, subList));
                            holder.setText(R.id.item_sublist_hint, "收起回复");
                        } else {
                            // A collapsed row gets a view of the first three replies. With 5
                            // replies, the hint shows the count, as in "查看全部5条回复".
                            subListView.setAdapter(new SubCommentAdapter(name, model, subList.subList(0, 3)));
                            holder.setText(R.id.item_sublist_hint, "查看全部" + subList.size() + "条回复");
                        }

                    } else {
                        // Three or fewer replies are all shown, and the hint is hidden.
                        holder.setGone(R.id.item_sublist_hint, false);
                        subListView.setAdapter(new SubCommentAdapter(name, model, subList));
                    }
                } else {
                    // A null or empty reply list clears the nested adapter and hides the hint, so
                    // a recycled row keeps no stale replies.
                    subListView.setAdapter(null);
                    holder.setGone(R.id.item_sublist_hint, false);
                }


            }
        };
    }

    public void refreshComment(BaoliaoCommentModel parentComment, BaoliaoCommentModel comment) {
        // Replies are drawn inside their parent's row, so a reply is found through parentComment
        // and a top-level comment through itself. indexOf relies on the model's equals; a comment
        // that is not found gives -1, and no row is redrawn.
        int index = parentComment == null ? getData().indexOf(comment) : getData().indexOf(parentComment);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * Read when a reply's like image is clicked, not at bind time, so it can be set or replaced
     * after rows are drawn. While it is null, those clicks do nothing.
     */
    private ReplyListener replyListener;

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public interface ReplyListener {
        void onReply(BaoliaoCommentModel parentComment, BaoliaoCommentModel comment);
    }

    /**
     * An inner, non-static class, so its click handler can reach the outer adapter's
     * replyListener. A new instance is created each time the parent row is bound.
     */
    public class SubCommentAdapter extends DataListAdapter<BaoliaoCommentModel> {
        private String name;
        private BaoliaoCommentModel parentComment;

        public SubCommentAdapter(String name, BaoliaoCommentModel parentComment, List<BaoliaoCommentModel> list) {
            super(list);
            this.name = name;
            this.parentComment = parentComment;
        }

        @Override
        protected View createView(ViewGroup parent, Context context, int type) {
            return LayoutInflater.from(context).inflate(R.layout.item_baoliao_comment_sub, parent, false);
        }

        @Override
        protected void bindView(ViewHolder holder, final int pos, final BaoliaoCommentModel data) {
            // Unlike the parent row, a missing nickname here falls back to the raw user name with
            // no formatting.
            String name2 = TextUtils.isEmpty(data.getUserNickName()) ? data.getUserName() : data.getUserNickName();

            TextView mName = (TextView) holder.getView(R.id.item_sub_name);
            // The label is built as one styled span: the parent name, then the " 回复 " separator,
            // then the replier's name.
            mName.setText(SpanUtils.of(name).setForegroundColor(Color.BLUE).append(" 回复 ").append(name2).setForegroundColor(Color.BLUE).create());

            ImageLoader2.loadAvatar(holder.getView(R.id.item_sub_icon), data.getUserIcon());
            holder.setText(R.id.item_sub_time, data.getCommentTime());
            holder.getView(R.id.item_sub_zan_image).setSelected(data.isGoodPoint());
            holder.setText(R.id.item_sub_zan_count, "" + StringUtils.parseInt(data.getGetGoodPoint()));
            holder.setText(R.id.item_sub_content, data.getCommentContent());

            // Tapping the reply's like image passes the parent and this reply to the
            // ReplyListener. That pair is what refreshComment needs to find the row.
            ClickUtils.setOnClick(holder.getView(R.id.item_sub_zan_image), new ClickListener() {
                @Override
                protected void onViewClick(View v) {
                    if (replyListener != null) {
                        replyListener.onReply(parentComment, data);
                    }
                }
            });
        }
    }

}
