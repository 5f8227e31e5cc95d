/*
 * A RecyclerView that, once inflated from XML, wires itself to a vertical LinearLayoutManager and
 * a SeriesAdapter configured with binders for six weather item kinds, then takes its content
 * through setItems.
 */
package com.garneren.business.weather.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.garneren.business.weather.item.HeaderItem;
import com.garneren.business.weather.item.HourlyList;
import com.garneren.business.weather.item.IndexItem;
import com.garneren.business.weather.item.OtherItem;
import com.garneren.business.weather.item.SevenDayItem;
import com.garneren.business.weather.item.TitleItem;
import com.garneren.lib.widget.seriesadapter.base.SeriesAdapter;
import com.garneren.lib.widget.seriesadapter.base.AdapterConfig;
import com.garneren.lib.widget.seriesadapter.base.SeriesItem;

import java.util.List;

/**
 * RecyclerView使用实现多类型展示
 */
public class WeatherRecyclerView extends RecyclerView {

    private SeriesAdapter seriesAdapter;
    private LinearLayoutManager linearLayoutManager;


    public WeatherRecyclerView(Context context) {
        super(context);
    }

    public WeatherRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 核心注册展示类型
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Turns off item animations and declares a fixed size, so adapter updates do not
        // re-measure the list's own bounds.
        setItemAnimator(null);
        setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(linearLayoutManager);
        // The six binders registered here are the item kinds this list is built to show.
        AdapterConfig config = new AdapterConfig.Builder()
                .addBinder(new HeaderItem.HeaderBinder())
                .addBinder(new HourlyList.HourlyListBinder())
                .addBinder(new TitleItem.TitleBinder())
                .addBinder(new IndexItem.IndexBinder())
                .addBinder(new SevenDayItem.SevenDayBinder())
                .addBinder(new OtherItem.OtherBinder())
                .build();
        seriesAdapter = new SeriesAdapter(config);
        setAdapter(seriesAdapter);
    }

    /**
     * 设置数据源
     */
    public void setItems(List<SeriesItem> items) {
        // The adapter exists only after onFinishInflate, so an instance built in code without
        // inflation ignores setItems.
        if (seriesAdapter != null) {
            seriesAdapter.updateItems(items);
        }
    }

    /**
     * Returns the manager created in onFinishInflate with the narrower type; it is null before
     * inflation finishes and is not updated by a later setLayoutManager call.
     */
    @Override
    public LinearLayoutManager getLayoutManager() {
        return linearLayoutManager;
    }
}
