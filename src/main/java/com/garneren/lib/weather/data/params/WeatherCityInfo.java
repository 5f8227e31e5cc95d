/*
 * Holds one city entry as Gson parses it, with a flag for the located city, and builds the label
 * shown for it.
 */
package com.garneren.lib.weather.data.params;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/** A city (or district) to show the weather of; the located city is marked. */
public class WeatherCityInfo {
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("city")
    private String city;
    @SerializedName("cityName")
    private String cityName;
    private boolean locationCity;

    public WeatherCityInfo(String cityId, String city, String cityName, boolean locationCity) {
        this.cityId = cityId;
        this.city = city;
        this.cityName = cityName;
        this.locationCity = locationCity;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isLocationCity() {
        return locationCity;
    }

    /** The district with its city, e.g. 长沙 宁乡, or the city alone. */
    public String getDisplayName() {
        // The district is appended only when it is present and differs from the city: city 长沙 with
        // cityName 宁乡 gives "长沙 宁乡", while a cityName of 长沙 or an empty one gives just 长沙.
        return TextUtils.isEmpty(cityName) || cityName.equals(city) ? city : city + " " + cityName;
    }
}
