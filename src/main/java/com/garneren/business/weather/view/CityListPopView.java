/*
 * Shows a dropdown popup with a four-column grid of cities from a caller-supplied adapter, plus a
 * location row that has loading, failed and found states. Tapping a grid item or the location
 * label dismisses the popup and hands a city to the CityPickListener. Tapping the restart label
 * only forwards onRestartLocation and leaves the popup open. The caller builds it with an
 * Activity, width, adapter and listener, shows it with showAtAnchor, and drives the location row
 * through showLoading and updateCity as results arrive.
 */
package com.garneren.business.weather.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneren.business.weather.R;
import com.garneren.lib.weather.data.params.WeatherCityInfo;
import com.garneren.lib.weather.manager.WeatherCityManager;

/**
 * 区域列表View
 */
public class CityListPopView extends PopupWindow {

    private LayoutInflater inflater;
    private Context mContext;
    private View contentView;
    private RecyclerView cityListView;
    private int mWidth;
    private TextView restartLocationView;
    private TextView locationCityView;
    private TextView locationLoadingView;
    private ProgressBar locationProgress;
    private TextView locationFailedView;
    private BaseQuickAdapter adapter;

    private CityPickListener listener;

    /**
     * Last city passed to updateCity, reported when the location label is tapped; until updateCity
     * runs, such a tap reports null.
     */
    private WeatherCityInfo locationCity;

    /**
     * Stores width, adapter and listener before initView because initView reads all three; only
     * this constructor builds the views that showLoading and updateCity use.
     */
    public CityListPopView(Activity context, int width, BaseQuickAdapter adapter,
            CityPickListener listener) {
        super(context);
        mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mWidth = width;
        this.adapter = adapter;
        this.listener = listener;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the popup's own width and WRAP_CONTENT height size the
        // content rather than the root's layout params.
        contentView = inflater.inflate(R.layout.weather_citylist_pop, null);
        cityListView = contentView.findViewById(R.id.city_list_recyclerview);
        restartLocationView = contentView.findViewById(R.id.restart_location);
        locationCityView = contentView.findViewById(R.id.location_city);
        locationLoadingView = contentView.findViewById(R.id.location_loading);
        locationFailedView = contentView.findViewById(R.id.location_failed);
        locationProgress = contentView.findViewById(R.id.location_progress);
        setContentView(contentView);
        setWidth(mWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable, focusable and given a fully transparent background drawable, so a
        // touch outside the popup can dismiss it without changing how it looks.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Four cities per row.
        cityListView.setLayoutManager(new GridLayoutManager(context, 4));
        cityListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry straight from the adapter's data list; a null entry is
                // ignored and the popup stays open.
                WeatherCityInfo c = (WeatherCityInfo) adapter.getData()
                        .get(position);
                if (c == null) {
                    return;
                }
                // Dismisses before notifying, so the listener runs with the popup already closed.
                dismiss();
                if (listener != null) {
                    listener.onCitySelected(c);
                }
            }
        });
        locationCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCitySelected(locationCity);
                }
            }
        });
        // Restart keeps the popup open so the location row can show loading and then the new
        // result through updateCity.
        restartLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRestartLocation();
                }
            }
        });

        // Treats a release below the bottom of pop_layout as a tap on the empty area and
        // dismisses; with pop_layout ending at 600px, a release at y=650 closes the popup.
        // Returning true consumes every touch on the root view.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.pop_layout).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public CityListPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);

    }

    /**
     * On API 24 only, places the popup from the anchor's window coordinates at x 0, directly under
     * the anchor; an anchor at window y 200 with height 48 puts the popup's top at 248. Other
     * versions use the plain dropdown.
     */
    public void showAtAnchor(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, 0,
                    location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }

    /**
     * Hides the city and failure labels and shows the loading text with its spinner.
     */
    public void showLoading() {
        locationCityView.setVisibility(View.GONE);
        locationFailedView.setVisibility(View.GONE);
        locationLoadingView.setVisibility(View.VISIBLE);
        locationProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Records the city before anything else, even when only loading is shown, so a later
     * location-label tap reports it. A null city or one with an empty getCity shows the failure
     * text. Otherwise the label shows getDisplayName and is highlighted. Both non-loading branches
     * then hide the spinner and loading text.
     */
    public void updateCity(boolean showLoading, WeatherCityInfo city) {
        locationCity = city;
        if (showLoading) {
            showLoading();
            return;
        }
        if (city == null || TextUtils.isEmpty(city.getCity())) {
            locationFailedView.setText("定位失败");
            locationFailedView.setVisibility(View.VISIBLE);
            locationCityView.setVisibility(View.GONE);
        } else {
            locationCityView.setText(city.getDisplayName());
            WeatherCityInfo selected = WeatherCityManager.getInstance().getSelectedCity();
            // Highlighting needs the manager's selected city to be a location city with an equal
            // display name; a non-location selection with the same name stays in the normal style.
            boolean isSelected = selected != null && selected.isLocationCity() && city.getDisplayName()
                    .equals(selected.getDisplayName());
            int textColorRes =
                    isSelected ? R.color.weather_city_text_selected : R.color
                            .weather_city_text_normal;
            int bgRes =
                    isSelected ? R.drawable.weather_city_item_bg_selected : R.drawable
                            .weather_city_item_bg_normal;
            locationCityView.setTextColor(mContext.getResources().getColor(textColorRes));
            locationCityView.setBackgroundResource(bgRes);
            locationFailedView.setVisibility(View.GONE);
            locationCityView.setVisibility(View.VISIBLE);
        }
        locationProgress.setVisibility(View.GONE);
        locationLoadingView.setVisibility(View.GONE);
    }

    /**
     * 回调区域点击
     */
    public interface CityPickListener {

        /**
         * Receives the grid item, or whatever updateCity last stored when the location label is
         * tapped, which can be null.
         */
        void onCitySelected(WeatherCityInfo city);

        /**
         * Fired from the restart label while the popup stays shown.
         */
        void onRestartLocation();
    }
}
