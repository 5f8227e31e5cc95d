/*
 * Grid adapter over a list of MediaItem entries, each an image or a video cover. Cells are built
 * in code and recycled, and each shows its image through ImageLoader2, with a play mark only for
 * videos. add and confirmed deletions change the list and refresh the grid, and getImageUrls gives
 * the image-only URL list for a viewer.
 */
package com.lanvelio.android.base.framework.common.upload;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片/视频九宫格：视频项显示封面和播放标记；可编辑时点击某项确认后将其移除（发布页的已选文件）
 */
public class MediaGridAdapter extends BaseAdapter {

    private final List<MediaItem> items;
    private boolean editable = true;

    public MediaGridAdapter(List<MediaItem> items) {
        // The given list is kept, not copied, so changes made here and by the caller are seen by
        // both; null starts an empty list.
        this.items = items == null ? new ArrayList<MediaItem>() : items;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void add(MediaItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public List<MediaItem> getItems() {
        return items;
    }

    /**
     * 全部图片项的地址（不含视频），供看图页翻看
     */
    public List<String> getImageUrls() {
        // Indexes here differ from grid positions when videos are present: for [image, video,
        // image] the list has two URLs, and grid position 2 maps to index 1.
        List<String> urls = new ArrayList<>();
        for (MediaItem item : items) {
            if (!item.isVideo) {
                urls.add(item.imageUrl);
            }
        }
        return urls;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        // Each call makes a new listener; the adapter's current editable flag and list are read
        // when a tap happens.
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (!editable) {
                    return;
                }
                // Deletion happens only after the user confirms in the dialog.
                DialogHelper.showConfirm(parent.getContext(), "确定删除该文件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        items.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already has the image at child 0 and the play mark at child 1, and the
        // binding below relies on that order.
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(parent.getContext());
            // Image height is a quarter of the screen width, e.g. 270px on a 1080px-wide screen;
            // the width follows the grid column.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            TextView play = new TextView(parent.getContext());
            play.setText("▶");
            play.setTextColor(0xffffffff);
            play.setTextSize(24);
            cell.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        MediaItem item = items.get(position);
        ImageLoader2.load(cell.getChildAt(0), item.imageUrl);
        // Visibility is set both ways because a recycled cell may still show the mark left from a
        // video.
        cell.getChildAt(1).setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        return cell;
    }

    public static class MediaItem {
        public final String imageUrl;
        public final String videoUrl;
        public final boolean isVideo;
        /**
         * 该项所属的数据（如所在的问政）
         */
        public final Object data;

        /**
         * Image item: it has no video URL and isVideo is false.
         */
        public MediaItem(String imageUrl, Object data) {
            this(imageUrl, null, false, data);
        }

        /**
         * 视频项：封面和视频地址
         */
        public MediaItem(String imageUrl, String videoUrl, Object data) {
            this(imageUrl, videoUrl, true, data);
        }

        private MediaItem(String imageUrl, String videoUrl, boolean isVideo, Object data) {
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
            this.isVideo = isVideo;
            this.data = data;
        }
    }
}
