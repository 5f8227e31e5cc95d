/*
 * Renders the day's live weather summary. The background follows the weather state, the current
 * temperature and the min/max range come from the live info, and an air-quality badge appears when
 * AQI data exists. HeaderBinder fills a HeaderViewHolder from the item's liveInfo and aqiInfo. The
 * holder keeps the last bound aqiInfo so that its click listener can open AqiDetailDialog with it.
 */
package com.garneren.business.weather.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.weather.R;
import com.garneren.business.weather.util.WeatherUtils;
import com.garneren.business.weather.view.AqiDetailDialog;
import com.garneren.lib.weather.data.WeatherAqiInfo;
import com.garneren.lib.weather.data.WeatherLiveInfo;
import com.garneren.lib.widget.seriesadapter.base.BaseBinder;
import com.garneren.lib.widget.seriesadapter.base.BaseHolder;
import com.garneren.lib.widget.seriesadapter.base.BaseItem;

/**
 * 当日总体天气概要对应的item
 *
 */

public class HeaderItem extends BaseItem {

    static final int layoutRes = R.layout.weather_item_header;
    public WeatherLiveInfo liveInfo;
    public WeatherAqiInfo aqiInfo;

    @Override
    public int getItemType() {
        return layoutRes;
    }

    public static final class HeaderBinder extends BaseBinder<HeaderItem, HeaderViewHolder> {

        @Override
        public int type() {
            return layoutRes;
        }

        @Override
        public HeaderViewHolder createViewHolder(View v) {
            return createHolder(v);
        }

        @Override
        public void bindViewHolder(HeaderViewHolder holder, HeaderItem item) {
            bindHeader(holder, item);
        }

        public HeaderViewHolder createHolder(View v) {
            return new HeaderViewHolder(v);
        }

        public void bindHeader(HeaderViewHolder holder, HeaderItem item) {
            // Without live info the method returns before touching any view, so the holder keeps
            // whatever it showed before.
            if (item.liveInfo == null) {
                return;
            }
            holder.itemView.setBackgroundResource(WeatherUtils.getWeatherBackground(item.liveInfo.weatherState));
            if (!TextUtils.isEmpty(item.liveInfo.tmp)) {
                // The degree sign is stripped because the separate tempUnit view carries the unit;
                // "23°" becomes "23".
                holder.currentTemp.setText(item.liveInfo.tmp.replace("°", ""));
            } else {
                holder.currentTemp.setText("");
            }
            // The unit is hidden when there is no temperature, using INVISIBLE rather than GONE so
            // the layout keeps its space.
            holder.tempUnit.setVisibility(TextUtils.isEmpty(item.liveInfo.tmp) ? View.INVISIBLE : View.VISIBLE);
            String[] tempRange = null;
            if (!TextUtils.isEmpty(item.liveInfo.maxMin)) {
                // The range is split on the full-width tilde. For "18°～26°" the signs are removed
                // and the split gives ["18", "26"], so tempDown shows "18°" and tempUp shows
                // "26°". A string without the tilde yields one element, and only tempDown is set.
                tempRange = item.liveInfo.maxMin.replace("°", "").split("～");
            }
            if (tempRange != null) {
                if (tempRange.length > 0) {
                    setTextOrHide(holder.tempDown, tempRange[0] + "°");
                }
                if (tempRange.length > 1) {
                    setTextOrHide(holder.tempUp, tempRange[1] + "°");
                }
            }

            holder.weatherState.setText(item.liveInfo.weatherState);
            holder.feel.setText(item.liveInfo.feel);
            // The badge shows only when an AQI value is present, and its icon is chosen from the
            // AQI string.
            if (item.aqiInfo != null && !TextUtils.isEmpty(item.aqiInfo.aqi)) {
                holder.aqiLayout.setVisibility(View.VISIBLE);
                holder.aqiLabel.setText(item.aqiInfo.aqiType);
                holder.aqiValue.setText(item.aqiInfo.aqi);
                int aqiIcon = WeatherUtils.getAqiIcon(item.aqiInfo.aqi);
                holder.aqiValue.setCompoundDrawablesWithIntrinsicBounds(aqiIcon, 0, 0, 0);
            } else {
                holder.aqiLayout.setVisibility(View.INVISIBLE);
            }
            // Stored on the holder so that the listener, set once in the constructor, opens the
            // dialog with the data of the most recent bind, which may be null.
            holder.aqiInfo = item.aqiInfo;
        }

        /**
         * Hides the view when the text is empty and shows it otherwise, then sets the text in both
         * cases.
         */
        private void setTextOrHide(TextView view, String text) {
            view.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
            view.setText(text);
        }
    }

    public static final class HeaderViewHolder extends BaseHolder {

        TextView currentTemp;
        TextView weatherState;
        TextView feel;
        RelativeLayout aqiLayout;
        TextView aqiValue;
        TextView aqiLabel;
        TextView tempUp;//最高温度
        TextView tempDown;//最低温度
        TextView tempUnit;//温度单位
        public WeatherAqiInfo aqiInfo;

        public HeaderViewHolder(View v) {
            super(v);
            currentTemp = (TextView) v.findViewById(R.id.currentTemp);
            tempUnit = (TextView) v.findViewById(R.id.temp_unit);
            weatherState = (TextView) v.findViewById(R.id.weather_state);
            feel = (TextView) v.findViewById(R.id.feel);
            aqiLayout = (RelativeLayout) v.findViewById(R.id.aqi_layout);
            aqiValue = (TextView) v.findViewById(R.id.aqi_value);
            aqiLabel = (TextView) v.findViewById(R.id.aqi);
            tempUp = (TextView) v.findViewById(R.id.temp_up);
            tempDown = (TextView) v.findViewById(R.id.temp_down);
            aqiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AqiDetailDialog(v.getContext())
                            .setAqiInfo(aqiInfo)
                            .show();
                }
            });
        }
    }
}
