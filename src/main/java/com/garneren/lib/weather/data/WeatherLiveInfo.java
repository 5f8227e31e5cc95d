/*
 * Gson fills these strings from the keys weatherState, tmp, maxMin and feel; values stay as the
 * JSON gives them, and missing keys leave null.
 */
package com.garneren.lib.weather.data;

import com.google.gson.annotations.SerializedName;

/** The weather now: state (e.g. 晴), temperature, the day's "low～high", how it feels. */
public class WeatherLiveInfo {
    @SerializedName("weatherState")
    public String weatherState;
    @SerializedName("tmp")
    public String tmp;
    @SerializedName("maxMin")
    public String maxMin;
    @SerializedName("feel")
    public String feel;
}
