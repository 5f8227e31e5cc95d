/*
 * Keeps one app-wide selected city in a static instance. getSelectedCity returns null until
 * setSelectedCity is first called, and any caller can replace the value.
 */
package com.garneren.lib.weather.manager;

import com.garneren.lib.weather.data.params.WeatherCityInfo;

/** The city the weather is shown for. */
public class WeatherCityManager {
    private static final WeatherCityManager INSTANCE = new WeatherCityManager();
    private WeatherCityInfo selectedCity;

    public static WeatherCityManager getInstance() {
        return INSTANCE;
    }

    public WeatherCityInfo getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(WeatherCityInfo city) {
        selectedCity = city;
    }
}
