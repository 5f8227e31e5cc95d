/*
 * Holds the weather feature switches that Gson reads: the top-level JSON key weather maps to a
 * WeatherSwitch, whose boolean keys turn on the whole feature and each forecast or index section.
 */
package com.garneren.business.weather.config;

import com.google.gson.annotations.SerializedName;

public class WeatherConfig {

    @SerializedName("weather")
    public WeatherSwitch weatherSwitch;

    public static class WeatherSwitch {

        @SerializedName("enable")
        public boolean enabled;

        @SerializedName("predictionOf24Hours")
        public boolean predictionOf24Hours;

        @SerializedName("predictionOf7Days")
        public boolean predictionOf7Days;

        @SerializedName("indexOfLiving")
        public boolean indexOfLiving;

        @SerializedName("indexOfOthers")
        public boolean indexOfOthers;
    }
}
