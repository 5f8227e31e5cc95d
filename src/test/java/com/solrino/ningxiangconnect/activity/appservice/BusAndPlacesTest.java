package com.solrino.ningxiangconnect.activity.appservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.activitys.CityMapActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.RefuelAroundActivity;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;
import com.solrino.ningxiangconnect.util.ActivityTurnToUtil;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.Backend;

/**
 * Bus lines and transfers, nearby fuel and banks, the city map, free Wi-Fi, road traffic.
 */
@RunWith(RobolectricTestRunner.class)
public class BusAndPlacesTest {
    private static final String BUS = "bt_app_api/common/getBusStopByLineNameOrStopName";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        System.setProperty("ningconnect.server", backend.url());
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
        RxJavaHooks.reset();
        LocationClient.setDeviceLocation(null);
        PoiSearch.setPlaces(null);
        System.clearProperty("ningconnect.server");
        backend.close();
    }

    private static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String direction(String from, String to, String... stops) {
        StringBuilder json = new StringBuilder("{\"startingStation\":\"" + from + "\",\"terminal\":\"" + to
                + "\",\"startingTime\":\"06:30\",\"lastTime\":\"21:00\",\"data\":[");
        for (int i = 0; i < stops.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"bus_stop_name\":\"").append(stops[i]).append("\"}");
        }
        return json.append("]}").toString();
    }

    private static BDLocation at(double latitude, double longitude) {
        BDLocation here = new BDLocation();
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setCity("长沙市");
        here.setAddrStr("宁乡市玉潭街道");
        return here;
    }

    private static PoiInfo place(String name, String address, double latitude, double longitude) {
        PoiInfo info = new PoiInfo();
        info.name = name;
        info.address = address;
        info.location = new LatLng(latitude, longitude);
        return info;
    }

    @Test
    public void aBusLineIsFoundByNameAndShowsItsStopsBothWays() {
        String line = "{\"line\":\"1路\",\"data\":[" + direction("火车站", "汽车西站", "火车站", "人民医院", "汽车西站")
                + "," + direction("汽车西站", "火车站", "汽车西站", "火车站") + "]}";
        backend.put(BUS, "{\"ret\":1,\"data\":[" + line + "]}");
        BusRouteSearchActivity search = Robolectric.buildActivity(BusRouteSearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        ((EditText) search.findViewById(R.id.et_content)).setText("1路");
        click(search.findViewById(R.id.btn_query));
        assertEquals("busInfo=1%E8%B7%AF", backend.requests(BUS).get(0).query);
        Intent detailIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        BusLineDetailActivity detail = Robolectric.buildActivity(BusLineDetailActivity.class, detailIntent).setup().get();
        assertEquals("1路", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("火车站-汽车西站", ((TextView) detail.findViewById(R.id.tv_bus_line)).getText().toString());
        RecyclerView stops = detail.findViewById(R.id.recyclerview);
        layout(stops);
        assertEquals(3, stops.getChildCount());
        assertEquals("人民医院", ((TextView) stops.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        click(detail.findViewById(R.id.toolbar_right));
        layout(stops);
        assertEquals("汽车西站-火车站", ((TextView) detail.findViewById(R.id.tv_bus_line)).getText().toString());
        assertEquals(2, stops.getChildCount());
    }

    @Test
    public void aLoopLineWithOneDirectionKeepsItWhenSwitched() {
        backend.put(BUS, "{\"ret\":1,\"data\":[{\"line\":\"9路\",\"data\":[" + direction("高铁站", "高铁站", "高铁站", "花明楼") + "]}]}");
        BusRouteSearchActivity search = Robolectric.buildActivity(BusRouteSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_content)).setText("9路");
        click(search.findViewById(R.id.btn_query));
        BusLineDetailActivity detail = Robolectric.buildActivity(BusLineDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        click(detail.findViewById(R.id.toolbar_right));
        assertEquals("高铁站-高铁站", ((TextView) detail.findViewById(R.id.tv_bus_line)).getText().toString());
        RecyclerView stops = detail.findViewById(R.id.recyclerview);
        layout(stops);
        assertEquals(2, stops.getChildCount());
    }

    @Test
    public void aStopWithSeveralLinesListsThemAndNoLineOpensNothing() {
        ActivityController<BusRouteSearchActivity> controller = Robolectric.buildActivity(BusRouteSearchActivity.class).setup();
        BusRouteSearchActivity search = controller.get();
        ShadowLooper.idleMainLooper();
        click(search.findViewById(R.id.btn_query));
        assertEquals("请输入公交线路/站点", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        backend.put(BUS, "{\"ret\":1,\"data\":[]}");
        ((EditText) search.findViewById(R.id.et_content)).setText("无此站");
        click(search.findViewById(R.id.btn_query));
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(View.GONE, search.findViewById(R.id.ll_query_result).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());

        // a line without stops opens with an empty list
        backend.put(BUS, "{\"ret\":1,\"data\":[{\"line\":\"9路\",\"data\":[" + direction("高铁站", "高铁站") + "]}]}");
        ((EditText) search.findViewById(R.id.et_content)).setText("9路");
        click(search.findViewById(R.id.btn_query));
        BusLineDetailActivity empty = Robolectric.buildActivity(BusLineDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("9路", ((TextView) empty.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView noStops = empty.findViewById(R.id.recyclerview);
        layout(noStops);
        assertEquals(0, noStops.getChildCount());

        backend.put(BUS, "{\"ret\":1,\"data\":[{\"line\":\"1路\",\"data\":[" + direction("火车站", "汽车西站", "人民医院") + "]},"
                + "{\"line\":\"5路\",\"data\":[" + direction("高铁站", "花明楼", "人民医院") + "]}]}");
        ((EditText) search.findViewById(R.id.et_content)).setText("人民医院");
        click(search.findViewById(R.id.btn_query));
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_query_result).getVisibility());
        RecyclerView lines = ((ViewPager) search.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.recyclerview);
        layout(lines);
        assertEquals(2, lines.getChildCount());
        click(lines.getChildAt(1));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), detail.getComponent().getClassName());

        // the searches are kept, newest first, for the next visit
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("人民医院", "9路", "无此站"), Hawk.get("bus_search_history"));
    }

    @Test
    public void aTransferIsSearchedBetweenTwoPlacesAndShownOnTheMap() {
        TransitRouteLine.TransitStep step = new TransitRouteLine.TransitStep();
        step.setInstructions("乘坐1路");
        TransitRouteLine route = new TransitRouteLine();
        route.setSteps(Collections.singletonList(step));
        RoutePlanSearch.setTransitRoutes("火车站", "花明楼", Collections.singletonList(route));
        try {
            BusRouteSearchActivity search = Robolectric.buildActivity(BusRouteSearchActivity.class).setup().get();
            click(search.findViewById(R.id.tv_bus_transfer));
            View transfer = ((ViewPager) search.findViewById(R.id.viewPager)).getChildAt(1);
            ((EditText) transfer.findViewById(R.id.et_start)).setText("花明楼");
            ((EditText) transfer.findViewById(R.id.et_end)).setText("火车站");
            click(transfer.findViewById(R.id.img_switch));
            assertEquals("火车站", ((EditText) transfer.findViewById(R.id.et_start)).getText().toString());
            click(transfer.findViewById(R.id.btn_query));

            assertEquals(View.VISIBLE, transfer.findViewById(R.id.ll_query_result).getVisibility());
            RecyclerView routes = transfer.findViewById(R.id.recyclerview);
            layout(routes);
            assertEquals("乘坐1路", ((TextView) routes.getChildAt(0).findViewById(R.id.tv_bus_line_name)).getText().toString());
            click(routes.getChildAt(0));
            Intent mapIntent = shadowOf(search).getNextStartedActivity();
            assertEquals(BusTransferMapActivity.class.getName(), mapIntent.getComponent().getClassName());
            BusTransferMapActivity map = Robolectric.buildActivity(BusTransferMapActivity.class, mapIntent).setup().get();
            assertEquals(1, ((ViewPager) map.findViewById(R.id.viewPager)).getAdapter().getCount());

            ((EditText) transfer.findViewById(R.id.et_end)).setText("长沙");
            click(transfer.findViewById(R.id.btn_query));
            assertEquals("未查询到数据", ShadowToast.getTextOfLatestToast());
        } finally {
            RoutePlanSearch.setTransitRoutes("火车站", "花明楼", null);
        }
    }

    @Test
    public void nearbyFuelListsTheStationsAroundTheUserNearestFirst() {
        LocationClient.setDeviceLocation(at(28.25, 112.55));
        PoiSearch.setPlaces(Arrays.asList(place("中石化玉潭加油站", "人民路1号", 28.27, 112.55),
                place("中石油新康加油站", "新康路2号", 28.251, 112.55), place("宁乡农商银行", "人民路3号", 28.25, 112.551)));
        ServiceButtonModel button = new ServiceButtonModel();
        button.view = RefuelAroundActivity.class.getName();
        button.param = "加油站";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityTurnToUtil.turnTo(home, button);
        Intent intent = shadowOf(home).getNextStartedActivity();

        RefuelAroundActivity refuel = Robolectric.buildActivity(RefuelAroundActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("附近加油", ((TextView) refuel.findViewById(R.id.tv_title)).getText().toString());
        ListView list = refuel.findViewById(R.id.list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        View nearest = list.getAdapter().getView(0, null, list);
        assertEquals("中石油新康加油站", ((TextView) nearest.findViewById(R.id.tv_fuel_name)).getText().toString());
        assertEquals("0.1km", ((TextView) nearest.findViewById(R.id.tv_distance)).getText().toString());
        // the map spans the stations found
        assertEquals(28.2605, ((MapView) refuel.findViewById(R.id.map_view)).getMap().getMapStatus().target.latitude, 1e-9);
    }

    @Test
    public void theCityMapCentresOnTheUser() {
        LocationClient.setDeviceLocation(at(28.25, 112.55));
        CityMapActivity map = Robolectric.buildActivity(CityMapActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MapView view = map.findViewById(R.id.map_view);
        assertEquals(28.25, view.getMap().getLocationData().latitude, 1e-9);
        assertEquals(112.55, view.getMap().getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void freeWifiJoinsTheCityNetworkWhenItIsNear() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        ScanResult other = ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "", -50, 2412);
        shadowOf(wifi).setScanResults(Collections.singletonList(other));
        FreeWifiActivity screen = Robolectric.buildActivity(FreeWifiActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        TextView desc = screen.findViewById(R.id.tv_desc);
        assertEquals(screen.getString(R.string.wifi_text), desc.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_re_search).getVisibility());

        ScanResult city = ShadowScanResult.newInstance("SMZJ", "00:00:00:00:00:02", "", -40, 2437);
        shadowOf(wifi).setScanResults(Arrays.asList(other, city));
        click(screen.findViewById(R.id.tv_re_search));
        assertEquals("正在搜索附近免费WiFi", desc.getText().toString());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("连接成功", desc.getText().toString());
        assertEquals("\"SMZJ\"", wifi.getConfiguredNetworks().get(0).SSID);
    }

    @Test
    public void freeWifiSwitchesOverFromAnotherSavedNetwork() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        wifi.enableNetwork(wifi.addNetwork(home), true);
        ScanResult city = ShadowScanResult.newInstance("SMZJ", "00:00:00:00:00:02", "", -40, 2437);
        shadowOf(wifi).setScanResults(Collections.singletonList(city));
        FreeWifiActivity screen = Robolectric.buildActivity(FreeWifiActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("连接成功", ((TextView) screen.findViewById(R.id.tv_desc)).getText().toString());
        assertTrue("the city network was only enabled, not switched to", shadowOf(wifi).getLastEnabledNetwork().second);
    }

    @Test
    public void theTrafficSearchSaysThereIsNoData() {
        NXTranfficActivity traffic = Robolectric.buildActivity(NXTranfficActivity.class).setup().get();
        assertEquals("宁乡路况", ((TextView) traffic.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) traffic.findViewById(R.id.et_search)).setText("人民路");
        assertEquals(View.VISIBLE, traffic.findViewById(R.id.img_delete).getVisibility());
        click(traffic.findViewById(R.id.tv_edit));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
