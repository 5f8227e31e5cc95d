/*
 * Binds media tiles into a list view and turns a tap into navigation. bindView loads each tile's
 * imageUrl and shows the play mark only for the VIDEO kind. The static click listener reads the
 * tapped item back from the adapter attached to the AdapterView. It therefore works only when that
 * adapter is an ImageTextMediaAdapter.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.common.image.look.ImageLookNavigator;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.DataListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture and video tiles of one image-text live post. A picture tile opens the image viewer on the post's
 * pictures; a video tile (its cover with a play mark) opens the video's address in the web page.
 */
public class ImageTextMediaAdapter extends DataListAdapter<ImageTextMediaAdapter.MediaItem> {

    public ImageTextMediaAdapter(List<MediaItem> items) {
        super(items);
    }

    @Override
    protected View createView(ViewGroup parent, Context context, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_image_text_media, parent, false);
    }

    @Override
    protected void bindView(ViewHolder holder, int position, MediaItem item) {
        ImageLoader2.load(holder.getView(R.id.image_media), item.imageUrl);
        // Any kind other than VIDEO, including an unknown one, hides the play mark.
        holder.getView(R.id.image_play).setVisibility(item.kind == MediaItem.VIDEO ? View.VISIBLE : View.GONE);
    }

    public static AdapterView.OnItemClickListener getItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast throws ClassCastException if the listener is set on a view with another
                // adapter type.
                ImageTextMediaAdapter adapter = (ImageTextMediaAdapter) parent.getAdapter();
                MediaItem item = adapter.getItem(position);
                if (item.kind == MediaItem.VIDEO) {
                    // A video tile opens the web page with its videoUrl and its post's title, then
                    // returns, so it never reaches the image viewer.
                    ARouter.getInstance().build("/framework/web/base")
                            .withString("url", item.videoUrl)
                            .withString("title", item.model.getNewsLiveTitle())
                            .navigation();
                    return;
                }
                List<String> images = new ArrayList<>();
                List<String> contents = new ArrayList<>();
                // Collects every IMAGE tile's url in adapter order, with its post's content,
                // turning null content into an empty string. This keeps both lists the same length
                // and index-aligned.
                for (MediaItem each : adapter.getData2()) {
                    if (each.kind == MediaItem.IMAGE) {
                        images.add(each.imageUrl);
                        contents.add(each.model.getNewsLiveContent() == null ? "" : each.model.getNewsLiveContent());
                    }
                }
                // The start index is the first position of the tapped url among the pictures. For
                // tiles IMAGE A, VIDEO V, IMAGE B, tapping B gives images [A, B] and index 1. Two
                // tiles with the same url both open at the first one.
                ImageLookNavigator.launch(images.indexOf(item.imageUrl), images, contents);
            }
        };
    }

    /**
     * A tile: kind IMAGE (1) is a picture, kind VIDEO (3) a video's cover and address.
     */
    public static class MediaItem {
        static final int IMAGE = 1;
        static final int VIDEO = 3;

        final int kind;
        final String imageUrl;
        final String videoUrl;
        final LiveImageTextModel model;

        public MediaItem(int kind, String imageUrl, LiveImageTextModel model) {
            this(kind, imageUrl, null, model);
        }

        public MediaItem(int kind, String imageUrl, String videoUrl, LiveImageTextModel model) {
            this.kind = kind;
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
            this.model = model;
        }
    }
}
