/*
 * Gson fills these from the keys aqi, aqiType, pm25 and pm10; all are kept as strings, so no
 * number is parsed.
 */
package com.garneren.lib.weather.data;

import com.google.gson.annotations.SerializedName;

/** The air quality: its index, its grade (e.g. 良) and the pollutants. */
public class WeatherAqiInfo {
    @SerializedName("aqi")
    public String aqi;
    @SerializedName("aqiType")
    public String aqiType;
    @SerializedName("pm25")
    public String pm25;
    @SerializedName("pm10")
    public String pm10;
}
