/*
 * Represents one tile of the other-indices grid as a title and a brief text, and binds both
 * strings unchanged into the tile's two text views through OtherChildBinder.
 */
package com.garneren.business.weather.item;

import android.view.View;
import android.widget.TextView;

import com.garneren.business.weather.R;
import com.garneren.lib.widget.seriesadapter.base.BaseBinder;
import com.garneren.lib.widget.seriesadapter.base.BaseHolder;
import com.garneren.lib.widget.seriesadapter.base.BaseItem;

/**
 * 其他指数二级子item
 *
 */
public class OtherChildItem extends BaseItem {

    /**
     * Returned by both getItemType and the binder's type(), keeping the item and its binder on the
     * same layout.
     */
    static final int layoutRes = R.layout.weather_item_other_child;

    public String title;
    public String brief;

    public OtherChildItem(String title, String brief) {
        this.title = title;
        this.brief = brief;
    }

    @Override
    public int getItemType() {
        return layoutRes;
    }

    public static class OtherChildViewHolder extends BaseHolder {

        TextView titleView;
        TextView briefView;

        public OtherChildViewHolder(View v) {
            super(v);
            // Reuses the index_brf and index view ids of the living-index tile, but inside its own
            // weather_item_other_child layout.
            briefView = (TextView) v.findViewById(R.id.index_brf);
            titleView = (TextView) v.findViewById(R.id.index);
        }
    }

    public static class OtherChildBinder extends BaseBinder<OtherChildItem, OtherChildViewHolder> {

        @Override
        public int type() {
            return layoutRes;
        }

        @Override
        public OtherChildViewHolder createViewHolder(View v) {
            return createHolder(v);
        }

        @Override
        public void bindViewHolder(OtherChildViewHolder holder, OtherChildItem item) {
            bindOtherChild(holder, item);
        }

        public OtherChildViewHolder createHolder(View v) {
            return new OtherChildViewHolder(v);
        }

        public void bindOtherChild(OtherChildViewHolder holder, OtherChildItem item) {
            holder.titleView.setText(item.title);
            // Unlike the living-index tile, the brief is shown as given, without
            // WeatherUtils.formatBrief.
            holder.briefView.setText(item.brief);
        }
    }
}
