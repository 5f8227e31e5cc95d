/*
 * Tests the weather views with hand-built data and no network. WeatherRecyclerView renders a
 * series of items (a header with live and air-quality info, titles, a nested hourly list and a
 * seven-day strip), and clicking the air-quality block opens AqiDetailDialog. CityListPopView
 * lists cities, highlights the one stored in the WeatherCityManager singleton, shows the location
 * result and hands the picked city to its listener. Views are built in code, so the tests measure
 * and lay them out themselves to get child views.
 */
package com.garneren.business.weather.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneren.business.weather.R;
import com.garneren.business.weather.adapter.CityAdapter;
import com.garneren.business.weather.item.HeaderItem;
import com.garneren.business.weather.item.HourlyItem;
import com.garneren.business.weather.item.HourlyList;
import com.garneren.business.weather.item.SevenDayItem;
import com.garneren.business.weather.item.TitleItem;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.weather.data.WeatherAqiInfo;
import com.garneren.lib.weather.data.WeatherLiveInfo;
import com.garneren.lib.weather.data.params.WeatherCityInfo;
import com.garneren.lib.weather.manager.WeatherCityManager;
import com.garneren.lib.widget.seriesadapter.base.BaseItem;
import com.garneren.lib.widget.seriesadapter.base.SeriesItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeatherViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Width is exact at 1080 and height at most 4000; layout then uses the measured height, so a
     * RecyclerView creates its rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void showsTodayThe24HoursThe7DaysAndTheAirQuality() {
        WeatherRecyclerView view = new WeatherRecyclerView(activity);
        // onFinishInflate is called by hand because the view is created in code, not inflated from
        // XML.
        view.onFinishInflate();
        activity.setContentView(view);

        HeaderItem header = new HeaderItem();
        header.liveInfo = new WeatherLiveInfo();
        // "23°" is expected to show as "23", and "18°～26°" is split at "～" into 18° for temp_down
        // and 26° for temp_up.
        header.liveInfo.tmp = "23°";
        header.liveInfo.maxMin = "18°～26°";
        header.liveInfo.weatherState = "多云";
        header.liveInfo.feel = "体感 24°";
        header.aqiInfo = new WeatherAqiInfo();
        header.aqiInfo.aqi = "150";
        header.aqiInfo.aqiType = "轻度污染";
        header.aqiInfo.pm25 = "90";
        List<BaseItem> hours = Arrays.<BaseItem>asList(new HourlyItem("现在", "多云", "23°"), new HourlyItem("13时", "小雨", "22°"));
        List<WeatherSevenDayView.ForecastDay> days = new ArrayList<>();
        // Day i gets high 25+i and low 15+i, e.g. i = 3 gives 28° and 18°; only day 0 uses the
        // "today" label.
        for (int i = 0; i < 7; i++) {
            days.add(new WeatherSevenDayView.ForecastDay(i == 0 ? "今天" : "周" + i, "6/" + (i + 1),
                    (25 + i) + "°", (15 + i) + "°", "晴", R.drawable.weather_icon_sunny));
        }
        // Item order sets the child indexes: the header is child 0 and the hourly list is child 2.
        view.setItems(Arrays.<SeriesItem>asList(header, new TitleItem("24小时预报"), new HourlyList(hours),
                new TitleItem("7日预报"), new SevenDayItem(days)));
        layout(view);

        View headerView = view.getChildAt(0);
        assertEquals("23", ((TextView) headerView.findViewById(R.id.currentTemp)).getText().toString());
        assertEquals("18°", ((TextView) headerView.findViewById(R.id.temp_down)).getText().toString());
        assertEquals("26°", ((TextView) headerView.findViewById(R.id.temp_up)).getText().toString());
        assertEquals("轻度污染", ((TextView) headerView.findViewById(R.id.aqi)).getText().toString());
        assertEquals(View.VISIBLE, headerView.findViewById(R.id.aqi_layout).getVisibility());

        // The nested hourly RecyclerView needs its own layout pass before it has rows.
        RecyclerView hourly = view.getChildAt(2).findViewById(R.id.recycler_view);
        layout(hourly);
        TextView now = hourly.getChildAt(0).findViewById(R.id.time);
        TextView later = hourly.getChildAt(1).findViewById(R.id.time);
        assertEquals("现在", now.getText().toString());
        // Only the first hour is bold; assertSame relies on defaultFromStyle returning shared
        // Typeface instances.
        assertSame(Typeface.defaultFromStyle(Typeface.BOLD), now.getTypeface());
        assertSame(Typeface.defaultFromStyle(Typeface.NORMAL), later.getTypeface());

        WeatherSevenDayView sevenDays = new WeatherSevenDayView(activity);
        sevenDays.setWeatherInfos(days);
        // Measured with an unspecified width and a 600 px height, the seven columns are expected
        // to be wider than the display.
        sevenDays.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        assertTrue(sevenDays.getMeasuredWidth() > activity.getResources().getDisplayMetrics().widthPixels);

        headerView.findViewById(R.id.aqi_layout).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AqiDetailDialog);
        // The dialog shows the pm25 value after the label with two spaces.
        assertEquals("PM2.5  90", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.weather_aqi_detail_pm25)).getText().toString());
    }

    @Test
    public void aHeaderWithoutAirQualityHidesIt() {
        WeatherRecyclerView view = new WeatherRecyclerView(activity);
        view.onFinishInflate();
        activity.setContentView(view);
        // With only a weather state, the air-quality block and the temperature unit are INVISIBLE
        // rather than GONE.
        HeaderItem header = new HeaderItem();
        header.liveInfo = new WeatherLiveInfo();
        header.liveInfo.weatherState = "晴";
        view.setItems(Arrays.<SeriesItem>asList(header));
        layout(view);
        View headerView = view.getChildAt(0);
        assertEquals(View.INVISIBLE, headerView.findViewById(R.id.aqi_layout).getVisibility());
        assertEquals(View.INVISIBLE, headerView.findViewById(R.id.temp_unit).getVisibility());
    }

    @Test
    public void citiesListHighlightsTheSelectedOneAndHandsOnTheChosenOne() {
        WeatherCityInfo changsha = new WeatherCityInfo("c1", "长沙", "长沙", false);
        WeatherCityInfo ningxiang = new WeatherCityInfo("c2", "长沙", "宁乡", false);
        // The selection is set on the singleton before the popup is built, so the adapter can
        // highlight ningxiang when it binds.
        WeatherCityManager.getInstance().setSelectedCity(ningxiang);
        final List<WeatherCityInfo> picked = new ArrayList<>();
        CityListPopView pop = new CityListPopView(activity, 1080, new CityAdapter(Arrays.asList(changsha, ningxiang)),
                new CityListPopView.CityPickListener() {
                    @Override
                    public void onCitySelected(WeatherCityInfo city) {
                        picked.add(city);
                    }

                    @Override
                    public void onRestartLocation() {
                    }
                });
        View anchor = new View(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(anchor);
        pop.showAtAnchor(anchor);
        RecyclerView cities = pop.getContentView().findViewById(R.id.city_list_recyclerview);
        layout(pop.getContentView());
        TextView first = cities.getChildAt(0).findViewById(R.id.city_name);
        TextView second = cities.getChildAt(1).findViewById(R.id.city_name);
        int selected = activity.getResources().getColor(R.color.weather_city_text_selected);
        assertEquals("宁乡", second.getText().toString());
        assertEquals(selected, second.getCurrentTextColor());
        assertTrue(first.getCurrentTextColor() != selected);

        // A null city shows the failure text; a city shows its second and third constructor
        // strings joined by a space.
        pop.updateCity(false, null);
        assertEquals("定位失败", ((TextView) pop.getContentView().findViewById(R.id.location_failed)).getText().toString());
        pop.updateCity(false, new WeatherCityInfo("c3", "长沙", "望城", true));
        assertEquals("长沙 望城", ((TextView) pop.getContentView().findViewById(R.id.location_city)).getText().toString());

        // Clicking a row dismisses the popup and passes the very same list object to
        // onCitySelected.
        cities.getChildAt(0).performClick();
        assertFalse(pop.isShowing());
        assertSame(changsha, picked.get(0));
    }
}
