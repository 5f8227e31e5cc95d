/*
 * Grid adapter for the media thumbnails of one baoliao entry; each BaoliaoItem holds a type, a
 * thumbnail url, an optional video url and the entry model. getView draws the thumbnail and shows
 * a play overlay for video items. The listener from createItemClickListener reads the clicked item
 * back from the adapter and opens either the image viewer or the player route.
 */
package com.evnedor.android.library.baoliao.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.models.PlayerModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.common.image.look.ImageLookNavigator;

import java.util.Arrays;
import java.util.List;

public class BaoliaoGridAdapter extends BaseAdapter {
    @Override
    public Object getItem(int position) {
        return getBaoliaoItem(position);
    }

    /**
     * Type codes compared in getView and in the click listener. Audio items get no play overlay
     * and no click action.
     */
    public static final int TYPE_IMAGE = 1;

    public static final int TYPE_AUDIO = 2;

    public static final int TYPE_VIDEO = 3;

    protected List<BaoliaoItem> items;

    public BaoliaoGridAdapter(List<BaoliaoItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public BaoliaoItem getBaoliaoItem(int position) {
        return items.get(position);
    }

    public static class BaoliaoItem {
        public int type;
        public String url;
        public String videoUrl;
        public BaoliaoModel model;

        /**
         * Constructor for items without video. videoUrl stays null here, and it is only read when
         * a TYPE_VIDEO item is clicked.
         */
        public BaoliaoItem(int type, String url, BaoliaoModel model) {
            this.type = type;
            this.url = url;
            this.model = model;
        }

        public BaoliaoItem(int type, String url, String videoUrl, BaoliaoModel model) {
            this.type = type;
            this.url = url;
            this.videoUrl = videoUrl;
            this.model = model;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is not reused.
        View view = View.inflate(parent.getContext(), R.layout.item_baoliao_list_base_child_grid, null);
        final BaoliaoItem item = getBaoliaoItem(position);
        ImageView iv = (ImageView) view.findViewById(R.id.item_image);
        ImageLoader2.load(iv, item.url);

        View play = view.findViewById(R.id.item_play);
        play.setVisibility(item.type == TYPE_VIDEO ? View.VISIBLE : View.GONE);
        return view;
    }

    public static AdapterView.OnItemClickListener createItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is taken from the clicked AdapterView, so the listener works only
                // when that view's adapter is a BaoliaoGridAdapter; any other adapter type fails
                // the cast.
                BaoliaoGridAdapter adapter = (BaoliaoGridAdapter) parent.getAdapter();
                if (adapter == null) {
                    return;
                }
                BaoliaoItem item = adapter.getBaoliaoItem(position);
                if (item.type == TYPE_IMAGE) {
                    // The viewer gets the whole comma-separated picUrl list and opens at the
                    // clicked position. For example, picUrl "a,b,c" with position 1 opens at "b",
                    // which holds only if grid positions follow the split order.
                    ImageLookNavigator.launchAtWithContent(position, Arrays.asList(item.model.getPicUrl().split(",")), item.model.getRevelationTitle());
                } else if (item.type == TYPE_VIDEO) {
                    // Builds a player model that holds only this item's video url, then routes to
                    // the player with it under the "model" extra.
                    PlayerModel model = PlayerModel.Builder.newBuilder(11).addUrls(item.videoUrl).build();
                    ARouter.getInstance().build(RouteConstants.PlayerRoutes.PLAYER).withSerializable("model", model).navigation();
                }
            }
        };
    }
}
