/*
 * Feeds photo and video thumbnails to an AdapterView and opens the item that is tapped. getView
 * shows each item's url as the thumbnail, with the play badge only on TYPE_VIDEO. The static click
 * listener reads the item back through the parent's adapter. It sends videos to the player route
 * with their videoUrl, and sends anything else to the image viewer with the list from
 * getImageUrls.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.models.PlayerModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.common.image.look.ImageLookNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 问政详情及答复的照片/视频格子：点照片在图片浏览中从该张看起，点视频封面播放对应视频
 */
public class DetailMediaAdapter extends BaseAdapter {

    /**
     * On click, any type other than TYPE_VIDEO is handled as a photo, but getImageUrls lists only
     * items whose type is exactly TYPE_IMAGE.
     */
    public static final int TYPE_IMAGE = 1;

    public static final int TYPE_VIDEO = 3;

    /**
     * The caller's list itself is kept, so getCount and getItem read whatever it holds at the time
     * of the call.
     */
    private final List<DetailMediaItem> items;

    public DetailMediaAdapter(List<DetailMediaItem> items) {
        this.items = items;
    }

    public static class DetailMediaItem {
        public int type;
        /**
         * url is the thumbnail for both types and the address shown in the viewer for photos; a
         * video's thumbnail is never played.
         */
        public String url;
        /**
         * Set only by the four-argument constructor; the three-argument one leaves it null, and a
         * video built that way hands a null URL to the player builder.
         */
        public String videoUrl;
        /**
         * Carried along for the caller; nothing in this adapter reads it.
         */
        public Object data;

        public DetailMediaItem(int type, String url, Object data) {
            this.type = type;
            this.url = url;
            this.data = data;
        }

        public DetailMediaItem(int type, String url, String videoUrl, Object data) {
            this(type, url, data);
            this.videoUrl = videoUrl;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DetailMediaItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 照片的地址，按格子中的顺序
     */
    public List<String> getImageUrls() {
        // Duplicate URLs are kept, so when two photos share a URL, indexOf in the click handler
        // always finds the first one.
        List<String> urls = new ArrayList<>();
        for (DetailMediaItem item : items) {
            if (item.type == TYPE_IMAGE) {
                urls.add(item.url);
            }
        }
        return urls;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the image and the play badge below are reset on every
        // call, so no stale state carries over.
        View view = convertView != null ? convertView
                : View.inflate(parent.getContext(), R.layout.item_baoliao_list_base_child_grid, null);
        DetailMediaItem item = getItem(position);
        ImageLoader2.load((ImageView) view.findViewById(R.id.item_image), item.url);
        view.findViewById(R.id.item_play).setVisibility(item.type == TYPE_VIDEO ? View.VISIBLE : View.GONE);
        return view;
    }

    public static AdapterView.OnItemClickListener getItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener must be set on a view whose adapter is a DetailMediaAdapter, or
                // this cast throws ClassCastException.
                DetailMediaAdapter adapter = (DetailMediaAdapter) parent.getAdapter();
                DetailMediaItem item = adapter.getItem(position);
                if (item.type == TYPE_VIDEO) {
                    PlayerModel model = PlayerModel.Builder.newBuilder(11).addUrls(item.videoUrl).build();
                    ARouter.getInstance().build(RouteConstants.PlayerRoutes.PLAYER).withSerializable("model", model).navigation();
                } else {
                    List<String> images = adapter.getImageUrls();
                    // Example: items [photo A, video V, photo B]; tapping B gives images [A, B]
                    // and start index 1, because the video is not in the list. An item of some
                    // other type whose url is not among the photos gives index -1.
                    ImageLookNavigator.launchAtWithContent(images.indexOf(item.url), images, null);
                }
            }
        };
    }
}
