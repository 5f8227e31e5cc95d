/*
 * Represents a section heading in the weather list and binds its single title string into the
 * title_view text view through TitleBinder.
 */
package com.garneren.business.weather.item;

import android.view.View;
import android.widget.TextView;

import com.garneren.business.weather.R;
import com.garneren.lib.widget.seriesadapter.base.BaseBinder;
import com.garneren.lib.widget.seriesadapter.base.BaseHolder;
import com.garneren.lib.widget.seriesadapter.base.BaseItem;

public class TitleItem extends BaseItem {
    public String title;

    public TitleItem(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return layoutRes;
    }

    /**
     * Declared after the methods that return it, which is fine for a static constant. Both
     * getItemType and TitleBinder.type() return it, so the item and its binder share one layout.
     */
    static final int layoutRes = R.layout.weather_item_title;
    public static final class TitleViewHolder extends BaseHolder {

        TextView titleView;

        public TitleViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.title_view);
        }
    }

    public static final class TitleBinder extends BaseBinder<TitleItem, TitleViewHolder> {

        @Override
        public int type() {
            return layoutRes;
        }

        @Override
        public TitleViewHolder createViewHolder(View v) {
            return createHolder(v);
        }

        @Override
        public void bindViewHolder(TitleViewHolder holder, TitleItem item) {
            bindTitle(holder, item);
        }

        public TitleViewHolder createHolder(View v) {
            return new TitleViewHolder(v);
        }

        public void bindTitle(TitleViewHolder holder, TitleItem item) {
            // The title is set as given, with no formatting.
            holder.titleView.setText(item.title);
        }
    }
}
