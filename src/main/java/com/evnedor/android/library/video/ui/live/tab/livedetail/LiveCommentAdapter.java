/*
 * Binds each LiveImageTextModel to one comment row: a fixed host avatar, the host name or a
 * default label, the content or, when it is empty, the title, the time, a liked-by summary, a
 * media grid and a nested reply list. The comment and like areas are registered as child clicks,
 * which LiveDetailsFragment.onItemChildClick turns into a reply or a like request. Media cells
 * come from comma-separated picture and media url strings chosen by the item's type, and replies
 * are bound through the nested CommentSubAdapter.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.video.model.LiveCommentSubModel;
import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.evnedor.android.library.video.ui.live.tab.imagetext.ImageTextMediaAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.DataListAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixListView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveCommentAdapter extends BaseAdapter<LiveImageTextModel> {

    @Override
    protected ItemViewDelegate<LiveImageTextModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<LiveImageTextModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_live_comment;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, LiveImageTextModel
                    model) {

                ImageLoader2.load(holder.getView(R.id.image_icon), AppConstants.Drawables.HOST_AVATAR);

                holder.setText(R.id.text_name, TextUtils.isEmpty(model.getHostName()) ? "主持人[直播酱]" : model
                        .getHostName());
                holder.setText(R.id.item_content, TextUtils.isEmpty(model.getNewsLiveContent()) ? model
                        .getNewsLiveTitle() : model
                        .getNewsLiveContent());
                holder.setText(R.id.item_time, model.getCreateTime());

                TextView tvZanDesc = holder.getView(R.id.item_zan_desc);
                String goodUsers = model.getGoodUsers();
                if (!TextUtils.isEmpty(goodUsers)) {
                    // split drops trailing empty strings, so a value made only of commas gives
                    // zero names and also shows "暂无".
                    String[] names = goodUsers.split(",");
                    if (names.length != 0) {
                        // Example: "a,b,c,d,e" has five names and shows "a,b,c等5人赞过"; three or
                        // fewer names show the raw string unchanged.
                        if (names.length > 3) {
                            tvZanDesc.setText(names[0] + "," + names[1] + "," + names[2] + "等" + names
                                    .length + "人赞过");
                        } else {
                            tvZanDesc.setText(goodUsers);
                        }
                    } else {
                        tvZanDesc.setText("暂无");
                    }
                } else {
                    tvZanDesc.setText("暂无");
                }


                // The hosting fragment receives these as item child clicks and tells them apart by
                // view id.
                holder.addOnClickListener(R.id.item_layout_comment).addOnClickListener(R.id.item_layout_zan);

                FixGridView fixGridView = holder.getView(R.id.FixGridView_media);
                String imgUrls = null;
                String videoUrls = null;

                // Type 2 carries images only, type 4 carries video covers and video urls
                switch (StringUtils.parseInt(model.getNewsLiveType())) {
                    case 2:
                        imgUrls = model.getPicUrl();
                        break;
                    case 4:
                        imgUrls = model.getPicUrl();
                        videoUrls = model.getMediaURL();
                        break;
                }

                // Any type other than 2 or 4 leaves both strings null, which hides the grid below.
                boolean hasImg = !TextUtils.isEmpty(imgUrls);
                boolean hasVideo = !TextUtils.isEmpty(videoUrls);

                // Both branches set visibility explicitly because item views are reused across
                // rows and would otherwise keep the previous row's state.
                if (hasImg) {
                    fixGridView.setVisibility(View.VISIBLE);

                    List<ImageTextMediaAdapter.MediaItem> mediaItems = new ArrayList<>();

                    if (hasVideo) {
                        String[] imageUrlArray = imgUrls.split(",");
                        String[] videoUrlArray = videoUrls.split(",");
                        // Pictures and media urls are paired by index and extra entries in the
                        // longer list are dropped, so three pictures and two videos give two
                        // cells.
                        int length = Math.min(imageUrlArray.length, videoUrlArray.length);
                        for (int i = 0; i < length; i++) {
                            // Kind 3 is used for cells that carry a video url, kind 1 for
                            // picture-only cells.
                            mediaItems.add(new ImageTextMediaAdapter.MediaItem(3,
                                    imageUrlArray[i], videoUrlArray[i], model));
                        }
                    } else {
                        String[] imageUrlArray = imgUrls.split(",");
                        for (String imageUrl : imageUrlArray) {
                            mediaItems.add(new ImageTextMediaAdapter.MediaItem(1, imageUrl,
                                    model));
                        }
                    }

                    // A picture string that splits to nothing, such as a lone comma, still ends
                    // with an empty list, so the grid is hidden again here.
                    if (mediaItems.isEmpty()) {
                        fixGridView.setVisibility(View.GONE);
                    } else {
                        fixGridView.setVisibility(View.VISIBLE);
                        // At most three columns: two items give two columns, five items give three
                        // columns over two rows.
                        fixGridView.setNumColumns(Math.min(mediaItems.size(),
                                3));
                        // A new adapter is built on every bind, so the grid never shows cells from
                        // a previously bound model.
                        fixGridView.setAdapter(new ImageTextMediaAdapter(mediaItems));
                        fixGridView.setOnItemClickListener(ImageTextMediaAdapter.getItemClickListener());
                    }
                } else {
                    fixGridView.setVisibility(View.GONE);
                }

                FixListView fixListView = holder.getView(R.id
                        .FixListView_child_comment);
                // The reply list gets the same show-or-hide treatment, with a fresh
                // CommentSubAdapter holding only this model's comment list.
                if (model.getCommentList() != null && !model.getCommentList()
                        .isEmpty()) {
                    fixListView.setVisibility(View.VISIBLE);
                    CommentSubAdapter commentSubAdapter = new CommentSubAdapter();
                    commentSubAdapter.addAll(model.getCommentList());
                    fixListView.setAdapter(commentSubAdapter);
                } else {
                    fixListView.setVisibility(View.GONE);
                }

            }
        };
    }

    // Falls back to a masked phone number when no user name is set
    private String maskName(String userName, String phone) {
        if (TextUtils.isEmpty(userName) && !TextUtils.isEmpty(phone)) {
            // For an eleven-character phone such as "12345678901" the result keeps the first three
            // and last four characters, giving "123****8901"; seven or fewer characters are
            // returned as is.
            if (phone.length() > 7) {
                return MessageFormat.format("{0}****{1}", phone.substring(0, 3), phone
                        .substring(7, 11));
            } else {
                return phone;
            }
        } else {
            // Reached when a user name exists, or when both name and phone are empty, in which
            // case "**" is returned.
            if (TextUtils.isEmpty(userName)) {
                return "**";
            } else {
                return userName;
            }
        }
    }

    /**
     * Binds each LiveCommentSubModel to a single text line made of the nickname, a full-width
     * colon, then the reply text.
     */
    private static final class CommentSubAdapter extends DataListAdapter<LiveCommentSubModel> {
        @Override
        protected View createView(ViewGroup parent, Context context, int position) {
            return LayoutInflater.from(context).inflate(R.layout.item_live_comment_sub, parent, false);
        }

        @Override
        protected void bindView(ViewHolder holder, int position, LiveCommentSubModel model) {

            SpannableStringBuilder ssb = new SpannableStringBuilder(model.getNickName() + "：" + model
                    .getCommentContent());
            // Only the nickname range, from 0 to its length, takes the theme color; the colon and
            // text keep the default color, and EXCLUSIVE_EXCLUSIVE keeps the span from growing
            // over text inserted at its edges.
            ssb.setSpan(new ForegroundColorSpan(DimenUtil.getColor(R.color.theme)),
                    0, model.getNickName().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder.getView(R.id
                    .item_comment_sub)).setText(ssb);
        }
    }
}
