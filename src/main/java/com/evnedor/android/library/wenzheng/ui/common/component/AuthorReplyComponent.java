/*
 * Shows one author reply: name, like count and icon, reply time, HTML content, an optional
 * satisfaction rating and a grid of reply images and videos. init inflates the layout into this
 * view and caches the child views once; bindReply then fills them from a reply model and wires the
 * like button. A like tap goes to the AuthorZanListener only when the user is logged in, and
 * otherwise starts login. addZan updates the shown count and icon in place without touching the
 * model.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.wenzheng.db.WenZhengAuthorRetyModel;
import com.evnedor.android.library.wenzheng.ui.common.DetailMediaAdapter;
import com.evnedor.android.library.wenzheng.ui.common.DetailMediaAdapter.DetailMediaItem;
import com.evnedor.android.library.wenzheng.ui.view.AlignTextView;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者答复整体区域
 */
public class AuthorReplyComponent extends LinearLayout {
    private TextView authorView;
    private TextView userNameView;

    private TextView zanView;
    private TextView replyTimeView;
    private TextView rateView;
    private AppCompatRatingBar ratingBar;


    private AlignTextView contentView;

    private FixGridView imageGrid;

    /**
     * Set through setListener. While it is null, like taps by logged-in users do nothing.
     */
    private AuthorZanListener listener;

    public AuthorReplyComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's views directly, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.component_wenzheng_author, this);

        userNameView = (TextView) findViewById(R.id.tv_user_name);
        zanView = (TextView) findViewById(R.id.tv_zan);

        contentView = (AlignTextView) findViewById(R.id.tv_content);
        authorView = (TextView) findViewById(R.id.tv_author);
        replyTimeView = (TextView) findViewById(R.id.tv_reply_time);

        rateView = (TextView) findViewById(R.id.tv_rate);
        imageGrid = (FixGridView) findViewById(R.id.item_grid);
        ratingBar = (AppCompatRatingBar) findViewById(R.id.mAppCompatRatingBar);
    }


    /**
     * 作者答复
     */
    public void bindReply(final WenZhengAuthorRetyModel model, final int position, String nickName) {
        authorView.setText(nickName);
        zanView.setText(model.getSupportNum());
        replyTimeView.setText(model.getReplyTime());

        // Reply content is parsed as HTML, so tags in it render as formatting rather than as text.
        contentView.setText(Html.fromHtml(model.getReplyContent()));
        String rate = model.getSatisfactionDegree();

        boolean zan = model.getIsZan();

        // 是否点过赞
        if (zan) {
            Drawable drawable = this.getResources().getDrawable(R.drawable.icon_wenzheng_manage_comment_1);
            // setCompoundDrawables uses the drawable's own bounds, so without setBounds the icon
            // would draw at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            zanView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = this.getResources().getDrawable(R.drawable.icon_wenzheng_manage_comment_0);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            zanView.setCompoundDrawables(drawable, null, null, null);
        }
        // 满意度
        if (TextUtils.isEmpty(rate) || "0".equals(rate)) {
            rateView.setVisibility(GONE);
            ratingBar.setVisibility(GONE);
        } else {
            rateView.setVisibility(VISIBLE);
            ratingBar.setVisibility(VISIBLE);
        }
        ratingBar.setRating((float) StringUtils.parseDouble(rate));


        // Rebinding replaces the click listener, so the captured model and position match the last
        // bindReply call.
        ClickUtils.setOnClick(zanView, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // 检查用户是否登录，未登录不能点赞
                if (AccountHelper.getInstance().isLogin()) {
                    if (listener != null) {
                        // Passes the reply ID and the position given to bindReply, so the caller
                        // can later call addZan on the right row.
                        listener.authorZan(model.getID(), position);
                    }

                } else {
                    // 跳到登录
                    AccountHelper.accountLogin();
                }
            }
        });


        // 处理答复区的照片
        List<DetailMediaItem> mediaItems = new ArrayList<DetailMediaItem>();

        // 添加了答复图片
        String imgs = model.getReplyPicUrl();
        if (!TextUtils.isEmpty(imgs)) {
            // Each comma-separated piece becomes an image item. Images are added before any video
            // items, which sets their order in the grid.
            String[] images = imgs.split(",");

            // split drops trailing empty strings, so a value of just "," gives a zero-length array
            // and adds nothing.
            if (images.length > 0) {
                for (int i = 0; i < images.length; i++) {
                    DetailMediaItem item = new DetailMediaItem(DetailMediaAdapter.TYPE_IMAGE, images[i], model);
                    mediaItems.add(item);
                }
            }
        }


        // 添加了答复视频
        String vimgs = model.getReplyVideoImageUrl();
        String vurls = model.getReplyVideoUrl();
        // Videos need both a cover list and a URL list; cover i is paired with URL i, and covers
        // past the last URL are left out.
        if (!TextUtils.isEmpty(vimgs) && !TextUtils.isEmpty(vurls)) {
            // Example: covers "c1,c2,c3" with URLs "v1,v2" give two video items.
            String[] vimages = vimgs.split(",");
            String[] vvideos = vurls.split(",");

            if (vimages.length > 0) {
                for (int i = 0; i < vimages.length && i < vvideos.length; i++) {
                    DetailMediaItem item = new DetailMediaItem(DetailMediaAdapter.TYPE_VIDEO, vimages[i], vvideos[i], model);
                    mediaItems.add(item);
                }
            }
        }

        // The adapter and click listener are cleared when there is no media, so a rebind doesn't
        // leave the previous reply's items in the grid.
        if (mediaItems.size() > 0) {
            imageGrid.setAdapter(new DetailMediaAdapter(mediaItems));
            imageGrid.setOnItemClickListener(DetailMediaAdapter.getItemClickListener());
        } else {
            imageGrid.setAdapter(null);
            imageGrid.setOnItemClickListener(null);
        }
    }

    public void addZan(int position, boolean zan) {
        // Reads the count back from the shown text rather than from the model. count + 1 is added
        // as integers before the string join, so "12" becomes "13".
        int count = StringUtils.parseInt(zanView.getText().toString());
        zanView.setText(count + 1 + "");

        // Always switches to the liked icon, the same one bindReply uses when getIsZan is true.
        Drawable drawable = this.getResources().getDrawable(R.drawable.icon_wenzheng_manage_comment_1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        zanView.setCompoundDrawables(drawable, null, null, null);
    }


    public void setListener(AuthorZanListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the reply ID and list position when a logged-in user taps like.
     */
    public interface AuthorZanListener {
        void authorZan(String replyId, int position);
    }
}
