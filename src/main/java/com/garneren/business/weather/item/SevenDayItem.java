/*
 * Carries the seven-day forecast as a list of WeatherSevenDayView.ForecastDay entries. It binds
 * the forecast by handing the list to the WeatherSevenDayView in its layout, which does all the
 * drawing.
 */
package com.garneren.business.weather.item;

import android.view.View;

import com.garneren.business.weather.R;
import com.garneren.business.weather.view.WeatherSevenDayView;
import com.garneren.lib.widget.seriesadapter.base.BaseBinder;
import com.garneren.lib.widget.seriesadapter.base.BaseHolder;
import com.garneren.lib.widget.seriesadapter.base.BaseItem;

import java.util.List;

/**
 * 七天内的天气预报ItemView
 *
 */
public class SevenDayItem extends BaseItem {

    static final int layoutRes = R.layout.weather_item_7day;

    public List<WeatherSevenDayView.ForecastDay> days;

    public SevenDayItem(List<WeatherSevenDayView.ForecastDay> days) {
        // The list is stored as given, not copied, so changes the caller makes to it appear the
        // next time the item is bound.
        this.days = days;
    }

    @Override
    public int getItemType() {
        return layoutRes;
    }

    public static class SevenDayViewHolder extends BaseHolder {

        WeatherSevenDayView sevenDayView;

        public SevenDayViewHolder(View v) {
            super(v);
            sevenDayView = (WeatherSevenDayView) v.findViewById(R.id.weather_seven_day_view);
        }
    }

    public static class SevenDayBinder extends BaseBinder<SevenDayItem, SevenDayViewHolder> {

        @Override
        public int type() {
            return layoutRes;
        }

        @Override
        public SevenDayViewHolder createViewHolder(View v) {
            return createHolder(v);
        }

        @Override
        public void bindViewHolder(SevenDayViewHolder holder, SevenDayItem item) {
            bindSevenDay(holder, item);
        }

        public SevenDayViewHolder createHolder(View v) {
            return new SevenDayViewHolder(v);
        }

        public void bindSevenDay(SevenDayViewHolder holder, SevenDayItem item) {
            // Every bind passes the list again, so a recycled holder's view always gets the
            // current item's days.
            holder.sevenDayView.setWeatherInfos(item.days);
        }
    }
}
