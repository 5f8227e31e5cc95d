/*
 * Supplies a grid with review pictures from a list of url strings. Each cell is a plain ImageView
 * built in code rather than inflated, cropped to fill the column width at a fixed height of 90dp.
 * Glide loads the url into the cell and shows default_image if loading fails. A null list counts
 * as empty.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.util.DensityUtil;

import java.util.List;

/**
 * 评价图片网格
 */
public class CommentPicAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> picList;

    public CommentPicAdapter(Context context, List<String> picList) {
        this.mContext = context;
        this.picList = picList;
    }

    @Override
    public int getCount() {
        return picList == null ? 0 : picList.size();
    }

    @Override
    public Object getItem(int position) {
        return picList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any convertView was created by this adapter as an ImageView, so the cast holds; a null
        // convertView means a fresh cell is needed.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // AbsListView.LayoutParams are used because the parent is a list-type view, and
            // DensityUtil converts the 90dp height to pixels for this screen.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(mContext, 90)));
        }
        Glide.with(mContext).load(picList.get(position)).error(R.mipmap.default_image).into(imageView);
        return imageView;
    }
}
