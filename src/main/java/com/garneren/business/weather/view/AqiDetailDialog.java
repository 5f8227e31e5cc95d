/*
 * Builds the air-quality popup from its layout once, then fills it from a WeatherAqiInfo through
 * the chainable setAqiInfo.
 */
package com.garneren.business.weather.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.garneren.business.weather.R;
import com.garneren.lib.weather.data.WeatherAqiInfo;

/** The air quality in detail: the index, its grade, PM2.5 and PM10. */
public class AqiDetailDialog extends Dialog {

    public AqiDetailDialog(Context context) {
        super(context, R.style.InsetDialog);
        setContentView(R.layout.weather_dialog_aqi_detail);
        // The dialog closes on a touch outside it as well as on its close button.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.weather_aqi_detail_close).setOnClickListener(v -> dismiss());
    }

    public AqiDetailDialog setAqiInfo(WeatherAqiInfo info) {
        // A null info leaves the views exactly as the layout set them.
        if (info != null) {
            WeatherAqiCircleView circle = findViewById(R.id.weather_aqi_detail_circle);
            try {
                circle.setValue(Integer.parseInt(info.aqi.trim()));
            } catch (NullPointerException | NumberFormatException e) {
                // An index that is missing or not a whole number shows as 0 instead of throwing.
                // For example, " 75 " gives 75, but "75.5" gives 0.
                circle.setValue(0);
            }
            circle.setAqiType(info.aqiType);
            ((TextView) findViewById(R.id.weather_aqi_detail_pm25)).setText("PM2.5  " + (info.pm25 == null ? "--" : info.pm25));
            ((TextView) findViewById(R.id.weather_aqi_detail_pm10)).setText("PM10  " + (info.pm10 == null ? "--" : info.pm10));
        }
        // Returns this for chaining, as in new AqiDetailDialog(context).setAqiInfo(info).show().
        return this;
    }
}
