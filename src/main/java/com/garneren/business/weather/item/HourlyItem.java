/*
 * Represents one hour of the 24-hour forecast as a time label, a weather state and a temperature,
 * and binds it into a cell of fixed width. HourlyItemBinder shows the cell whose time equals the
 * weather_now string in bold with the primary text color. It picks the icon from
 * WeatherDataManager by weather state and sizes the cell from the width worked out when the item
 * was built.
 */
package com.garneren.business.weather.item;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.business.weather.R;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.widget.ScreenUtils;
import com.garneren.lib.weather.core.WeatherDataManager;
import com.garneren.lib.widget.seriesadapter.base.BaseBinder;
import com.garneren.lib.widget.seriesadapter.base.BaseHolder;
import com.garneren.lib.widget.seriesadapter.base.BaseItem;

/**
 * 具体小时的ItemView
 *
 */
public class HourlyItem extends BaseItem {

    static final int layoutRes = R.layout.weather_item_24h_child;

    public String time;
    public String weatherState;
    public String temp;
    /**
     * Cell width in pixels: a sixth of the screen width, measured when the item is created.
     */
    public int width;

    public HourlyItem(String time, String weatherState, String temp) {
        this.time = time;
        this.weatherState = weatherState;
        this.temp = temp;
        // Dividing by six makes six cells fill the screen. On a 1080-pixel-wide screen each cell
        // is 180 pixels, and a 1081-pixel screen also gives 180 because integer division drops the
        // remainder.
        width = ScreenUtils.getScreenWidth(AppProxy.getInstance().getContext()) / 6;
    }

    @Override
    public int getItemType() {
        return layoutRes;
    }

    public static class HourlyItemViewHolder extends BaseHolder {

        TextView timeView;
        ImageView iconView;
        TextView tempView;

        public HourlyItemViewHolder(View v) {
            super(v);
            timeView = (TextView) v.findViewById(R.id.time);
            iconView = (ImageView) v.findViewById(R.id.icon);
            tempView = (TextView) v.findViewById(R.id.temp);
        }
    }

    public static class HourlyItemBinder extends BaseBinder<HourlyItem, HourlyItemViewHolder> {

        @Override
        public int type() {
            return layoutRes;
        }

        @Override
        public HourlyItemViewHolder createViewHolder(View v) {
            return newHolder(v);
        }

        @Override
        public void bindViewHolder(HourlyItemViewHolder holder, HourlyItem item) {
            bindHourlyItem(holder, item);
        }

        public HourlyItemViewHolder newHolder(View v) {
            return new HourlyItemViewHolder(v);
        }

        public void bindHourlyItem(HourlyItemViewHolder holder, HourlyItem item) {
            holder.iconView.getContext().getResources();
            int color;
            // Compares the label with the localized weather_now string, so the item for the
            // current hour must carry exactly that text to be highlighted.
            if (holder.iconView.getContext().getResources().getString(R.string.weather_now).equals(item.time)) {
                holder.timeView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tempView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                color = AppProxy.getInstance().getContext().getResources().getColor(R.color.weather_primary_text);
                holder.timeView.setTextColor(color);
                holder.tempView.setTextColor(color);
            } else {
                // Both branches set the typeface and the color, so a recycled holder that last
                // showed the current hour loses its bold primary style.
                holder.timeView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tempView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                color = AppProxy.getInstance().getContext().getResources().getColor(R.color.weather_secondary_text);
                holder.timeView.setTextColor(color);
                holder.tempView.setTextColor(color);
            }
            holder.timeView.setText(item.time);
            // The icon resource is looked up from the weather state text through the shared
            // WeatherDataManager.
            int icon = WeatherDataManager.getInstance().getWeatherIcon(holder.iconView.getContext(),
                    item.weatherState);
            holder.iconView.setImageResource(icon);
            holder.tempView.setText(item.temp);

            // The width comes from item.width, so every cell gets the same fixed width.
            holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(item.width, LinearLayout.LayoutParams.WRAP_CONTENT));

        }
    }
}
