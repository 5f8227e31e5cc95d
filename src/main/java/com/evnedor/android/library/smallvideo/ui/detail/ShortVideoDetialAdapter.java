/*
 * Binds each SmallVideoModel to one full-page row of the vertical video feed, showing the avatar,
 * intro, title and like, comment and share counts. Taps on the header, comment icon and share icon
 * are registered as child clicks and reach the host through the base adapter. Taps on the comment
 * box and like icon are sent to a VideoItemActionListener instead, so the host must call
 * setItemListener before any such tap. When ShareConstants.HIDE_COMMENT is true, the comment box,
 * comment icon and comment count are hidden.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

public class ShortVideoDetialAdapter extends BaseAdapter<SmallVideoModel> {

    /**
     * Called from the comment-box and like click handlers without a null check, so it must be set
     * before those views can be tapped.
     */
    private VideoItemActionListener itemListener;


    @Override
    protected ItemViewDelegate<SmallVideoModel> createItemDelegate(int viewType) {

        return new ItemViewDelegate<SmallVideoModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_short_video_douyin2;
            }

            @Override
            public void convert(final BaseViewHolder holder, final int position, final SmallVideoModel model) {
                // The intro is parsed as HTML into tv_name, and the plain video name goes into
                // tv_content.
                ImageLoader2.load(holder.getView(R.id.iv_head), model.getHeadLogo());
                holder.setText(R.id.tv_name, Html.fromHtml(model.getVideoIntro()))
                        .setText(R.id.tv_content, model.getVideoName())
                        .setText(R.id.tv_dz_count, model.getGoodPoint())
                        .setText(R.id.tv_ll_count, model.getVideoCommentsum())
                        .setText(R.id.tv_fx_count, model.getShareNum())
                        .addOnClickListener(R.id.fl_gh)
                        .addOnClickListener(R.id.iv_pinlun)
                        .addOnClickListener(R.id.iv_share);
                // Each hide checks for the view first, so layouts without it are tolerated;
                // INVISIBLE keeps the comment box's space, while GONE collapses the icon and
                // count.
                if (holder.getView(R.id.action_bar_edittext) != null && ShareConstants.HIDE_COMMENT) {
                    holder.getView(R.id.action_bar_edittext).setVisibility(View.INVISIBLE);
                }
                if (holder.getView(R.id.iv_pinlun) != null && ShareConstants.HIDE_COMMENT) {
                    holder.getView(R.id.iv_pinlun).setVisibility(View.GONE);
                }
                if (holder.getView(R.id.tv_ll_count) != null && ShareConstants.HIDE_COMMENT) {
                    holder.getView(R.id.tv_ll_count).setVisibility(View.GONE);
                }
                // Hands the row's model, position and comment-count view to the host, so the host
                // can tie a later comment result to this row.
                holder.getView(R.id.action_bar_edittext).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemListener.onCommentClick(model, position, holder.getView(R.id.tv_ll_count));
                    }
                });
                // Passes the tapped icon and the like-count view, so the host can disable the icon
                // and raise the count once the like succeeds.
                holder.getView(R.id.iv_zan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemListener.onLikeClick(position, view, holder.getView(R.id.tv_dz_count));
                    }
                });
                // Rows are recycled, so the enabled state is set in both branches; otherwise a
                // disabled icon from a liked video would carry over to an unliked one.
                if(model.isZan()){
                    holder.getView(R.id.iv_zan).setEnabled(false);
                } else {
                    holder.getView(R.id.iv_zan).setEnabled(true);
                }
            }
        };
    }

    public void setItemListener(VideoItemActionListener listener) {
        itemListener = listener;
    }

    public interface VideoItemActionListener {
        void onCommentClick(SmallVideoModel model, int position, TextView textView);

        void onLikeClick(int position, View currentView, TextView textView);
    }
}
