package com.solrino.ningxiangconnect.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.AppTestBase;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.presenter.HomeModel_Factory;
import com.solrino.ningxiangconnect.activity.home.presenter.HomeModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.presenter.HomePresenter;
import com.solrino.ningxiangconnect.activity.home.presenter.HomePresenter_Factory;
import com.solrino.ningxiangconnect.activity.home.presenter.HomePresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.netservices.HomeNetService;
import com.solrino.ningxiangconnect.widget.UPMarqueeView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The service tab of the home screen: the weather in its header, the fixed and the user's
 * apps and where a tap on one leads, the removal of an app, and the notices' marquee that
 * opens the comprehensive notices.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest extends AppTestBase {
    private static final String HOSPITAL = "com.solrino.ningxiangconnect.activity.appservice.HospitalActivity";
    private static final String REFUEL = "com.solrino.ningxiangconnect.activity.life.activitys.RefuelAroundActivity";

    private ActivityController<MainActivity> main;

    @After
    public void noDeviceLocation() {
        LocationClient.setDeviceLocation(null);
    }

    private static String app(int id, String text, String view, String url, int isLogin) {
        return "{\"layoutType\":1,\"id\":" + id + ",\"text\":\"" + text + "\",\"view\":\"" + view + "\",\"url\":\"" + url
                + "\",\"param\":\"\",\"isLogin\":" + isLogin + "}";
    }

    /** Opens the home screen and its service tab with the user's apps given. */
    private GridView openServiceTab(String... customerApps) throws Exception {
        backend.put("bt_app_api/common/getHomeCustomerAppUrl",
                "{\"ret\":1,\"data\":{\"list\":[" + String.join(",", customerApps) + "]}}");
        main = open(new Intent(app, MainActivity.class));
        main.get().findViewById(R.id.ll_service_normal).performClick();
        ShadowLooper.idleMainLooper();
        final GridView grid = main.get().findViewById(R.id.xmly_gridview);
        waitFor(() -> grid.getAdapter() != null && gridPosition(grid, "") >= 0);
        return grid;
    }

    /** Where the grid shows the app with that text ("" : the first app), -1 if nowhere. */
    private static int gridPosition(GridView grid, String text) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            HomePageCustomerAppBean.DataBean.ListBean bean = (HomePageCustomerAppBean.DataBean.ListBean) grid.getAdapter().getItem(i);
            if (bean.getLayoutType() == 1 && (text.isEmpty() || text.equals(bean.getText()))) {
                return i;
            }
        }
        return -1;
    }

    private static View cell(GridView grid, String text) {
        return grid.getAdapter().getView(gridPosition(grid, text), null, grid);
    }

    private static Dialog shownDialog() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void theServiceTabShowsTheWeatherAndTheAppsAndATapOpensTheService() throws Exception {
        BDLocation here = new BDLocation();
        here.setLongitude(112.55);
        here.setLatitude(28.25);
        LocationClient.setDeviceLocation(here);
        backend.put("bt_app_api/other/getWeather",
                "{\"ret\":1,\"temperature\":\"18\",\"weatherPic\":\"\",\"url\":\"http://127.0.0.1/weather.html\"}");
        backend.put("bt_app_api/common/getHomeFixedAppUrl", "{\"ret\":1,\"data\":{\"list\":["
                + "{\"text\":\"附近加油\",\"view\":\"" + REFUEL + "\",\"param\":\"加油站\",\"url\":\"\",\"isLogin\":0}]}}");

        GridView grid = openServiceTab(app(5, "医院", HOSPITAL, "", 0), app(6, "公积金", "", "http://127.0.0.1/fund.html", 0));
        assertEquals("customerId=0", requested("bt_app_api/common/getHomeCustomerAppUrl").query);
        assertEquals("医院", ((TextView) cell(grid, "医院").findViewById(R.id.tv_content)).getText().toString());

        // the weather of where the device is, and its page on a tap
        assertEquals("lng=112.55&lat=28.25", requested("bt_app_api/other/getWeather").query);
        final TextView temperature = main.get().findViewById(R.id.tv_temperature);
        waitFor(() -> "18℃".equals(temperature.getText().toString()));
        main.get().findViewById(R.id.ll_weather).performClick();
        Intent weather = started(CommonWebViewActivity.class);
        assertEquals("http://127.0.0.1/weather.html", weather.getStringExtra(CommonWebViewActivity.REQUEST_URL));
        assertEquals("天气", weather.getStringExtra(CommonWebViewActivity.TITLE));

        // the user's apps: a screen, or a web page
        cell(grid, "医院").findViewById(R.id.rl_item).performClick();
        started(HOSPITAL);
        cell(grid, "公积金").findViewById(R.id.rl_item).performClick();
        assertEquals("http://127.0.0.1/fund.html", started(CommonWebViewActivity.class).getStringExtra(CommonWebViewActivity.REQUEST_URL));

        // the fixed apps above the grid
        final RecyclerView fixed = main.get().findViewById(R.id.recyclerview_btn);
        waitFor(() -> fixed.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder holder = fixed.getAdapter().createViewHolder(fixed, 0);
        fixed.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.ll_item).performClick();
        assertEquals("加油站", started(REFUEL).getStringExtra("keyWord"));
    }

    @Test
    public void aServiceForUsersAsksWhoeverIsNotLoggedInToLogIn() throws Exception {
        GridView grid = openServiceTab(app(5, "医院", HOSPITAL, "", 1));

        cell(grid, "医院").findViewById(R.id.rl_item).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        Dialog login = shownDialog();
        assertEquals("您还未登录，请先登录", ((TextView) login.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aLongPressLetsTheUserRemoveAnAppFromTheGrid() throws Exception {
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "t7");
        backend.put("bt_app_api/common/deleteAppUrlFromHome", "{\"ret\":1,\"msg\":\"\"}");
        GridView grid = openServiceTab(app(5, "医院", HOSPITAL, "", 0), app(6, "公积金", "", "http://127.0.0.1/fund.html", 0));
        assertEquals("customerId=7", requested("bt_app_api/common/getHomeCustomerAppUrl").query);

        View hospital = cell(grid, "医院");
        hospital.findViewById(R.id.rl_item).performLongClick();
        assertEquals(View.VISIBLE, cell(grid, "公积金").findViewById(R.id.ll_delete).getVisibility());
        hospital.findViewById(R.id.ll_delete).performClick();
        assertEquals("customerId=7&appUrlId=5&token=t7", requested("bt_app_api/common/deleteAppUrlFromHome").query);
        final GridView shown = grid;
        waitFor(() -> gridPosition(shown, "医院") < 0);
        assertTrue(gridPosition(grid, "公积金") >= 0);

        // an expired login: the server refuses and the user is asked to log in
        backend.put("bt_app_api/common/deleteAppUrlFromHome", "{\"ret\":-10,\"msg\":\"token error\"}");
        View fund = cell(grid, "公积金");
        fund.findViewById(R.id.rl_item).performLongClick();
        fund.findViewById(R.id.ll_delete).performClick();
        waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_content) != null
                && "您还未登录，请先登录".equals(((TextView) shownDialog().findViewById(R.id.tv_content)).getText().toString()));
        assertTrue(gridPosition(grid, "公积金") >= 0);
    }

    @Test
    public void theMarqueeOpensTheNoticesListedByCategoryAndLatest() throws Exception {
        backend.put("bt_app_api/message/getHomePageTopMessage", "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":["
                + "{\"id\":31,\"title\":\"停水通知\",\"publishTime\":\"2019-03-01\",\"viewCount\":4,\"typeId\":3,\"typeName\":\"公告\","
                + "\"url\":\"http://127.0.0.1/msg/31.html\"}]}}");
        backend.put("bt_app_api/message/updateMessageViewCount", "{\"ret\":1}");
        openServiceTab(app(5, "医院", HOSPITAL, "", 0));
        final UPMarqueeView marquee = main.get().findViewById(R.id.upMarqueeView);
        waitFor(() -> marquee.getChildCount() == 1);
        assertEquals("停水通知", ((TextView) marquee.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        marquee.getChildAt(0).performClick();
        ComprehensiveInformationActivity notices = openStarted(ComprehensiveInformationActivity.class);
        final ListView byCategory = notices.findViewById(R.id.listview);
        waitFor(() -> byCategory.getAdapter().getCount() == 1);
        assertTrue(backend.requests("bt_app_api/message/getHomePageTopMessage").stream()
                .anyMatch(r -> r.query.equals("title=&type=0&typeId=0&page=1&pageSize=20")));

        // a category: its own list, whose item opens the notice and counts the view
        byCategory.getAdapter().getView(0, null, byCategory).performClick();
        Intent category = started(InfoListByCategoryActivity.class);
        assertEquals(3, category.getIntExtra("info_type_id", 0));
        InfoListByCategoryActivity list = (InfoListByCategoryActivity) open(category).get();
        final ListView items = list.findViewById(R.id.listview);
        waitFor(() -> items.getAdapter().getCount() == 1);
        assertTrue(backend.requests("bt_app_api/message/getHomePageTopMessage").stream()
                .anyMatch(r -> r.query.equals("title=&type=2&typeId=3&page=1&pageSize=20")));
        items.getAdapter().getView(0, null, items).performClick();
        assertEquals("messageId=31", requested("bt_app_api/message/updateMessageViewCount").query);
        assertEquals("http://127.0.0.1/msg/31.html", ((com.solrino.ningxiangconnect.model.ShareableInformationModel)
                started(CommonWebViewActivity.class).getSerializableExtra("key_shareable_info")).getInfoUrl());
    }

    @Test
    public void aServiceButtonNamingTheNewsScreenOpensItsNewsAndAnArticle() throws Exception {
        GridView grid = openServiceTab(app(8, "宁乡新闻", NXNewsActivity.class.getName(), "", 0));
        backend.put("bt_app_api/message/getHomePageTopMessage", "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":["
                + "{\"title\":\"城区道路改造\",\"publishTime\":\"2019-04-01\",\"viewCount\":\"8\",\"url\":\"http://127.0.0.1/news/8.html\"}]}}");
        cell(grid, "宁乡新闻").findViewById(R.id.rl_item).performClick();
        NXNewsActivity news = openStarted(NXNewsActivity.class);
        waitFor(() -> backend.requests("bt_app_api/message/getHomePageTopMessage").stream()
                .anyMatch(r -> r.query.equals("page=1&pageSize=20")));
        final RecyclerView list = news.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("阅读 8", ((TextView) row(list, 0).findViewById(R.id.tv_view_count)).getText().toString());

        row(list, 0).performClick();
        assertEquals("http://127.0.0.1/news/8.html", ((com.solrino.ningxiangconnect.model.ShareableInformationModel)
                started(CommonWebViewActivity.class).getSerializableExtra("key_shareable_info")).getInfoUrl());
    }

    private View serviceTab() {
        for (android.support.v4.app.Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServiceFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no service tab");
    }

    @Test
    public void offlineTheServiceTabShowsWhatItLastLoadedOrElseTheNoNetworkView() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main = open(new Intent(app, MainActivity.class));
        main.get().findViewById(R.id.ll_service_normal).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, serviceTab().findViewById(R.id.ll_no_network).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        openServiceTab(app(5, "医院", HOSPITAL, "", 0));
        int loads = backend.requests("bt_app_api/common/getHomeCustomerAppUrl").size();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        main = open(new Intent(app, MainActivity.class));
        main.get().findViewById(R.id.ll_service_normal).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(gridPosition(main.get().findViewById(R.id.xmly_gridview), "医院") >= 0);
        assertEquals(View.GONE, serviceTab().findViewById(R.id.ll_no_network).getVisibility());
        assertEquals(loads, backend.requests("bt_app_api/common/getHomeCustomerAppUrl").size());
    }

    @Test
    public void theHomePresenterHandsTheLoadedAppsToItsView() throws Exception {
        backend.put("bt_app_api/common/getHomeFixedAppUrl", "{\"ret\":1,\"data\":{\"list\":[]}}");
        final List<String> shown = new ArrayList<>();
        final MainFragmentView view = (MainFragmentView) Proxy.newProxyInstance(MainFragmentView.class.getClassLoader(),
                new Class<?>[]{MainFragmentView.class}, (proxy, method, args) -> {
                    shown.add(method.getName());
                    return null;
                });
        final HomeNetService service = new Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(HomeNetService.class);
        HomePresenter presenter = HomePresenter_Factory.create(HomePresenter_MembersInjector.create(
                HomeModel_Factory.create(HomeModel_MembersInjector.create(() -> service))), () -> view).get();

        presenter.loadHomePageFixApp(7, "android");
        waitFor(() -> shown.contains("showHomePageFixApp"));
        backend.put("bt_app_api/common/getHomeCustomerAppUrl", "{\"ret\":1,\"data\":{\"list\":[]}}");
        presenter.loadHomePageCustomerApp(7);
        waitFor(() -> shown.contains("showHomePageCustomerApp"));
    }
}
