/*
 * Fills the question detail header from one question model. It shows the author and time, a line
 * naming the target department and whether the entry is a message or a question, the read, share
 * and comment counts, the content, a status label on a coloured bar, and a grid of images and
 * videos. init inflates the layout once and caches the views, and setNewData can be called again
 * to refill them. The status text and colour both come from StatusHelper, keyed on the same status
 * code.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.common.DetailMediaAdapter;
import com.evnedor.android.library.wenzheng.ui.common.DetailMediaAdapter.DetailMediaItem;
import com.evnedor.android.library.wenzheng.ui.view.AlignTextView;
import com.evnedor.android.library.wenzheng.ui.common.StatusHelper;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 问政详情，作者信息+状态条+照片组件
 */
public class DetialComponent extends LinearLayout {

    private TextView userNameView;
    private TextView timeView;

    private TextView sourceView;

    private TextView commentView;

    private TextView readView;
    private TextView forwardView;

    private AlignTextView contentView;

    private FixGridView imageGrid;


    private LinearLayout statusLayout;
    private TextView statusView;

    public DetialComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        // Inflating with this as root attaches the children directly, so the lookups below find
        // them.
        inflate(context, R.layout.component_wenzheng_detial_0, this);


        userNameView = (TextView) findViewById(R.id.tv_user_name);
        timeView = (TextView) findViewById(R.id.tv_time);

        sourceView = (TextView) findViewById(R.id.tv_source);

        contentView = (AlignTextView) findViewById(R.id.tv_content);

        readView = (TextView) findViewById(R.id.tv_read);
        forwardView = (TextView) findViewById(R.id.tv_forward);
        commentView = (TextView) findViewById(R.id.tv_comment);

        imageGrid = (FixGridView) findViewById(R.id.item_grid);

        statusLayout = (LinearLayout) findViewById(R.id.ll_status);
        statusView = (TextView) findViewById(R.id.tv_status);
    }

    /**
     * 填充问政详情数据
     */
    public void setNewData(WenZhengInforModel model) {
        userNameView.setText(model.getUserRealName());
        timeView.setText(model.getCreateTime());

        String source;
        String type = model.getClassify(); // 留言类型
        // getClassify must not be null, since equals is called on it. Example: area "X" with type
        // "1" gives "向 X 留言", and any other type gives "向 X 提问".
        source = "向 " + model.getPoliticsAreaName() + ((type.equals("1")) ? " 留言" : " 提问"); // 部门 + 提问/留言
        sourceView.setText(source);

        readView.setText(model.getReadNo());
        forwardView.setText(model.getShareReadNo());
        commentView.setText(model.getCommentCount());


        contentView.setText(model.getPoliticsContent());

        // Example: status "15" maps to kind 1, giving the label "已交办" and the bar colour
        // "#fa804b".
        statusView.setText(StatusHelper.labelOf(model.getStatus()));
        // Color.parseColor throws IllegalArgumentException unless StatusHelper returns a valid
        // colour string such as "#00e09e".
        statusLayout.setBackgroundColor(Color.parseColor(StatusHelper.colorOf(model.getStatus())));

        // 处理媒体图片
        List<DetailMediaItem> mediaItems = new ArrayList<DetailMediaItem>();

        // 添加了图片
        String imgs = model.getPicUrl();
        if (!TextUtils.isEmpty(imgs)) {
            // Each comma-separated piece becomes one image item, and images come before videos in
            // the grid.
            String[] images = imgs.split(",");

            // The length check matters because a value of only commas splits to an empty array.
            if (images.length > 0) {
                for (int i = 0; i < images.length; i++) {
                    DetailMediaItem item = new DetailMediaItem(DetailMediaAdapter.TYPE_IMAGE, images[i], model);
                    mediaItems.add(item);
                }
            }
        }

        // 添加了视频
        String vimgs = model.getVideoImageUrl();
        String vurls = model.getVideoUrl();
        // Cover i is paired with video URL i, and covers past the last URL are left out.
        if (!TextUtils.isEmpty(vimgs) && !TextUtils.isEmpty(vurls)) {
            String[] vimages = vimgs.split(",");
            String[] vvideos = vurls.split(",");

            if (vimages.length > 0) {
                // Example: two covers and three URLs give two video items, and the third URL is
                // not used.
                for (int i = 0; i < vimages.length && i < vvideos.length; i++) {
                    DetailMediaItem item = new DetailMediaItem(DetailMediaAdapter.TYPE_VIDEO, vimages[i], vvideos[i], model);
                    mediaItems.add(item);
                }
            }
        }

        // Clearing the adapter when there is no media keeps a refill from showing the previous
        // model's items.
        if (mediaItems.size() > 0) {
            imageGrid.setAdapter(new DetailMediaAdapter(mediaItems));
            imageGrid.setOnItemClickListener(DetailMediaAdapter.getItemClickListener());
        } else {
            imageGrid.setAdapter(null);
            imageGrid.setOnItemClickListener(null);
        }
    }


}
