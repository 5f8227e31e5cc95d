/*
 * Represents one living-index tile with a title, a brief text and an icon resource, and binds it
 * into a tile view. IndexChildBinder sets the title and icon directly and passes the brief through
 * WeatherUtils.formatBrief before showing it.
 */
package com.garneren.business.weather.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.business.weather.R;
import com.garneren.business.weather.util.WeatherUtils;
import com.garneren.lib.widget.seriesadapter.base.BaseBinder;
import com.garneren.lib.widget.seriesadapter.base.BaseHolder;
import com.garneren.lib.widget.seriesadapter.base.BaseItem;

/**
 * 生活指数二级子item
 *
 */
public class IndexChildItem extends BaseItem {

    static final int layoutRes = R.layout.weather_item_index_child;

    public String title;
    public int iconRes;
    public String brief;

    /**
     * The arguments come as title, brief, then icon resource id; the id is passed straight to
     * setImageResource when bound, so it must name a drawable.
     */
    public IndexChildItem(String title, String brief, int iconRes) {
        this.title = title;
        this.brief = brief;
        this.iconRes = iconRes;
    }

    @Override
    public int getItemType() {
        return layoutRes;
    }

    public static class IndexChildViewHolder extends BaseHolder {

        TextView titleView;
        TextView briefView;
        ImageView iconView;

        public IndexChildViewHolder(View v) {
            super(v);
            // The brief and title views use the index_brf and index ids, the same ids the
            // other-index tile holder looks up.
            briefView = (TextView) v.findViewById(R.id.index_brf);
            titleView = (TextView) v.findViewById(R.id.index);
            iconView = (ImageView) v.findViewById(R.id.index_icon);
        }
    }

    public static class IndexChildBinder extends BaseBinder<IndexChildItem, IndexChildViewHolder> {

        @Override
        public int type() {
            return layoutRes;
        }

        @Override
        public IndexChildViewHolder createViewHolder(View v) {
            return createHolder(v);
        }

        @Override
        public void bindViewHolder(IndexChildViewHolder holder, IndexChildItem item) {
            bindIndexChild(holder, item);
        }

        public IndexChildViewHolder createHolder(View v) {
            return new IndexChildViewHolder(v);
        }

        public void bindIndexChild(IndexChildViewHolder holder, IndexChildItem item) {
            holder.titleView.setText(item.title);
            holder.iconView.setImageResource(item.iconRes);
            // Only the brief is reformatted; the title is shown as given.
            holder.briefView.setText(WeatherUtils.formatBrief(item.brief));
        }
    }
}
