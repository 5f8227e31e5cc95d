/*
 * Maps the weather texts shown on the weather screens to drawables and display text, accepting
 * null and malformed input.
 */
package com.garneren.business.weather.util;

import android.text.TextUtils;

import com.garneren.business.weather.R;

public class WeatherUtils {

    /** The header's background for a weather state: rain, snow, cloud, else clear sky. */
    public static int getWeatherBackground(String weatherState) {
        // Rain and snow are tested before the cloud characters, so a state containing both kinds
        // gets the rain background. A null state falls through to clear sky.
        if (weatherState != null && (weatherState.contains("雨") || weatherState.contains("雪"))) {
            return R.drawable.weather_bg_rain;
        }
        if (weatherState != null && (weatherState.contains("云") || weatherState.contains("阴") || weatherState.contains("雾"))) {
            return R.drawable.weather_bg_cloudy;
        }
        return R.drawable.weather_bg_sunny;
    }

    /** The grade icon of an air quality index: up to 100 good, up to 200 polluted, above heavily. */
    public static int getAqiIcon(String aqi) {
        int value;
        try {
            value = Integer.parseInt(aqi.trim());
        } catch (NumberFormatException | NullPointerException e) {
            // A missing or non-numeric index shows the good grade, the same as a low value.
            return R.drawable.weather_aqi_level1;
        }
        if (value <= 100) {
            return R.drawable.weather_aqi_level1;
        }
        // Both bounds are inclusive: 100 gives level1, 150 and 200 give level2, and 201 gives
        // level3.
        return value <= 200 ? R.drawable.weather_aqi_level2 : R.drawable.weather_aqi_level3;
    }

    /** A living index's brief, e.g. "较适宜", without the spaces around it; "--" when there is none. */
    public static String formatBrief(String brief) {
        // A brief made only of spaces is not empty to TextUtils, so it comes back as "" rather
        // than "--".
        return TextUtils.isEmpty(brief) ? "--" : brief.trim();
    }
}
