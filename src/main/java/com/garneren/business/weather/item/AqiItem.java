/*
 * Describes one air-quality entry as a value and name pair, and supplies the holder and binder
 * that show it: AqiBinder creates an AqiViewHolder for the layout and copies both strings into its
 * two text views.
 */
package com.garneren.business.weather.item;

import android.view.View;
import android.widget.TextView;

import com.garneren.business.weather.R;
import com.garneren.lib.widget.seriesadapter.base.BaseBinder;
import com.garneren.lib.widget.seriesadapter.base.BaseHolder;
import com.garneren.lib.widget.seriesadapter.base.BaseItem;

public class AqiItem extends BaseItem {

    /**
     * Used as the view type by both getItemType and the binder's type(), so the item and its
     * binder stay paired on the same layout.
     */
    static final int layoutRes = R.layout.weather_item_aqi;

    public String aqiValue;
    public String aqiName;

    /**
     * The first argument is the value and the second the name, the reverse of the order in which
     * the fields are assigned below.
     */
    public AqiItem(String aqiValue, String aqiName) {
        this.aqiName = aqiName;
        this.aqiValue = aqiValue;
    }

    @Override
    public int getItemType() {
        return layoutRes;
    }

    public static class AqiViewHolder extends BaseHolder {

        TextView aqiValueView;
        TextView aqiNameView;

        public AqiViewHolder(View v) {
            super(v);
            aqiValueView = (TextView) v.findViewById(R.id.aqi_value);
            aqiNameView = (TextView) v.findViewById(R.id.aqi_name);
        }
    }

    public static class AqiBinder extends BaseBinder<AqiItem, AqiViewHolder> {

        @Override
        public int type() {
            return layoutRes;
        }

        @Override
        public AqiViewHolder createViewHolder(View v) {
            return createHolder(v);
        }

        @Override
        public void bindViewHolder(AqiViewHolder holder, AqiItem item) {
            bindAqi(holder, item);
        }

        public AqiViewHolder createHolder(View v) {
            return new AqiViewHolder(v);
        }

        public void bindAqi(AqiViewHolder holder, AqiItem item) {
            holder.aqiNameView.setText(item.aqiName);
            holder.aqiValueView.setText(item.aqiValue);
        }
    }
}
