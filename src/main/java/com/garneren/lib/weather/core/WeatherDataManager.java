/*
 * Maps a Chinese weather text to a drawable through substring tests.
 */
package com.garneren.lib.weather.core;

import android.content.Context;

import com.garneren.lib.widget.R;

/** The weather data's pictures. */
public class WeatherDataManager {
    private static final WeatherDataManager INSTANCE = new WeatherDataManager();

    public static WeatherDataManager getInstance() {
        return INSTANCE;
    }

    /** The icon of a weather state: rain, snow, cloud, sun, else a plain one. */
    public int getWeatherIcon(Context context, String weatherState) {
        // A null text, and any text that matches nothing below, gets the unknown icon.
        if (weatherState == null) {
            return R.drawable.weather_icon_unknown;
        }
        // The order of the tests matters: a text with both rain and snow gets the rain icon, and
        // "晴转多云" gets the cloudy icon because 云 is tested before 晴.
        if (weatherState.contains("雨")) {
            return R.drawable.weather_icon_rain;
        }
        if (weatherState.contains("雪")) {
            return R.drawable.weather_icon_snow;
        }
        if (weatherState.contains("云") || weatherState.contains("阴")) {
            return R.drawable.weather_icon_cloudy;
        }
        if (weatherState.contains("晴")) {
            return R.drawable.weather_icon_sunny;
        }
        return R.drawable.weather_icon_unknown;
    }
}
