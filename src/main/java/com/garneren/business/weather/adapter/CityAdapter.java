/*
 * Binds each city in a list to a row of the weather_item_city layout, highlighting the row whose
 * city is the one currently selected in the shared WeatherCityManager; convert hands every row to
 * bindCity.
 */
package com.garneren.business.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.business.weather.R;
import com.garneren.lib.weather.manager.WeatherCityManager;
import com.garneren.lib.weather.data.params.WeatherCityInfo;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<WeatherCityInfo, BaseViewHolder> {

    public CityAdapter(List<WeatherCityInfo> data) {
        super(R.layout.weather_item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherCityInfo item) {
        bindCity(helper, item);
    }

    /**
     * Reads the selected city again on every bind, so a row shows a new highlight only after it is
     * bound again. A location city never counts as selected, even when its id matches; with a
     * non-location selected city of id X, only the row whose id equals X gets the selected color
     * and background.
     */
    protected void bindCity(BaseViewHolder helper, WeatherCityInfo item) {
        WeatherCityInfo current = WeatherCityManager.getInstance().getSelectedCity();
        boolean selected = current != null && !current.isLocationCity() && item.getCityId().equals(current.getCityId());
        int color = mContext.getResources().getColor(selected ? R.color.weather_city_text_selected : R.color.weather_city_text_normal);
        int bg = selected ? R.drawable.weather_city_item_bg_selected : R.drawable.weather_city_item_bg_normal;
        helper.setTextColor(R.id.city_name, color);
        helper.setBackgroundRes(R.id.city_name, bg);
        helper.setText(R.id.city_name, item.getCityName());
    }
}
