package com.solrino.ningxiangconnect.activity.life.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.hawk.Hawk;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solrino.ningxiangconnect.R;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.Backend;

/**
 * Reporting an issue (爆料) from the report list: photos, place, text; the lists of all and
 * of one's own reports with delete; a report's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    private static final String LIST = "bt_app_api/common/getReportList";

    private Backend backend;
    /** The lists started, closed after each test so that their pages leave the event bus. */
    private final List<ActivityController<ReportListActivity>> lists = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        forgetFileProviderRoots();
        backend = Backend.start(null);
        System.setProperty("ningconnect.server", backend.url());
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        backend.put(LIST, "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":[{\"id\":31,\"title\":\"路灯坏了\","
                + "\"create_time\":\"2026-12-01\",\"status_text\":\"待处理\",\"status\":0},{\"id\":32,\"title\":\"井盖缺失\","
                + "\"create_time\":\"2026-12-02\",\"status_text\":\"已处理\",\"status\":1}]}}");
    }

    @After
    public void tearDown() throws Exception {
        forgetFileProviderRoots();
        for (ActivityController<ReportListActivity> list : lists) {
            list.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
        RxJavaHooks.reset();
        LocationClient.setDeviceLocation(null);
        System.clearProperty("ningconnect.server");
        backend.close();
    }

    /**
     * FileProvider keeps the roots it found on its first use for the whole run, and each test
     * has its own storage folders: forget them so that they are found again in this test's.
     */
    private static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private ReportListActivity openList() {
        ActivityController<ReportListActivity> list = Robolectric.buildActivity(ReportListActivity.class).setup();
        lists.add(list);
        return list.get();
    }

    private static void logIn(String authenticated) {
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "tk");
        Hawk.put("is_authentication", authenticated);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Adds a photo through the add tile and the picker; the server keeps it under fileId. */
    private File pickPhoto(ReportActivity report, GridView grid, int fileId) throws Exception {
        layout(grid);
        click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.rl_add));
        PopupWindow choose = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(choose.getContentView().findViewById(R.id.tv_photo_repo));
        Intent pick = shadowOf(report).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("report", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        backend.put("bt_app_api/common/saveFile", "{\"ret\":1,\"data\":{\"id\":" + fileId + ",\"type\":1}}");
        shadowOf(report).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        ShadowLooper.idleMainLooper();
        return photo;
    }

    @Test
    public void aReportWithAPhotoAndAChosenPlaceIsSentAndTheListReloads() throws Exception {
        logIn("1");
        BDLocation here = new BDLocation();
        here.setLatitude(28.25);
        here.setLongitude(112.55);
        here.setAddrStr("宁乡市玉潭街道");
        LocationClient.setDeviceLocation(here);

        ReportListActivity list = openList();
        ShadowLooper.idleMainLooper();
        assertEquals("customerId=0&title=&page=1&pageSize=20", backend.requests(LIST).get(0).query);
        click(list.findViewById(R.id.ll_report));
        Intent reportIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), reportIntent.getComponent().getClassName());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, reportIntent).setup().get();
        ShadowLooper.idleMainLooper();
        EditText address = report.findViewById(R.id.et_address);
        assertEquals("宁乡市玉潭街道", address.getText().toString());

        // a photo from the picker goes up at once; one removed goes from the server too
        GridView grid = report.findViewById(R.id.gridview);
        File first = pickPhoto(report, grid, 5);
        Backend.Request upload = backend.requests("bt_app_api/common/saveFile").get(0);
        assertEquals("customerId=7&token=tk", upload.query);
        assertTrue(upload.body.contains(first.getName()));
        layout(grid);
        assertEquals(2, grid.getChildCount());
        click(grid.getChildAt(0).findViewById(R.id.img_pic));
        Intent watch = shadowOf(report).getNextStartedActivity();
        assertEquals("com.solrino.ningxiangconnect.activity.setting.PhotoWatchActivity", watch.getComponent().getClassName());
        backend.put("bt_app_api/common/deleteFile", "{\"ret\":1}");
        click(grid.getChildAt(0).findViewById(R.id.img_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("id=5&customerId=7&token=tk", backend.requests("bt_app_api/common/deleteFile").get(0).query);
        layout(grid);
        assertEquals(1, grid.getChildCount());
        pickPhoto(report, grid, 6);

        // the place chosen on the map replaces the located one
        click(report.findViewById(R.id.ll_location));
        Intent select = shadowOf(report).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("宁乡市玉潭街道", select.getStringExtra("currentAddress"));
        shadowOf(report).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("address", "宁乡市花明楼"));
        assertEquals("宁乡市花明楼", address.getText().toString());

        backend.put("bt_app_api/common/saveReport", "{\"ret\":1}");
        ((EditText) report.findViewById(R.id.et_title)).setText("路灯坏了");
        ((EditText) report.findViewById(R.id.et_content)).setText("新康路的路灯不亮");
        assertEquals("8/200", ((TextView) report.findViewById(R.id.tv_num)).getText().toString());
        int before = backend.requests(LIST).size();
        click(report.findViewById(R.id.toolbar_right));
        String sent = URLDecoder.decode(backend.requests("bt_app_api/common/saveReport").get(0).body, "UTF-8");
        assertEquals("fileList=6&customerId=7&token=tk&title=路灯坏了&content=新康路的路灯不亮&address=宁乡市花明楼", sent);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        assertTrue(backend.requests(LIST).size() > before); // the lists reload
    }

    @Test
    public void aReportNeedsATitleAndTextAndAVerifiedUser() {
        ReportListActivity list = openList();
        click(list.findViewById(R.id.ll_report));
        assertNull(shadowOf(list).getNextStartedActivity());
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());

        logIn("0");
        click(list.findViewById(R.id.ll_report));
        assertEquals("您还没有实名认证哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        logIn("1");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        click(report.findViewById(R.id.toolbar_right));
        assertEquals("请输入爆料标题", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_title)).setText("路灯坏了");
        click(report.findViewById(R.id.toolbar_right));
        assertEquals("请输入爆料内容", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("bt_app_api/common/saveReport").isEmpty());
        assertFalse(report.isFinishing());
    }

    @Test
    public void myReportsListOnlyMineAndDeleteOneAndAReportOpensItsDetail() {
        logIn("1");
        ReportListActivity list = openList();
        click(list.findViewById(R.id.tv_my_disclose));
        assertTrue(backend.requests(LIST).stream().anyMatch(r -> r.query.equals("customerId=7&title=&page=1&pageSize=20")));

        ViewPager pager = list.findViewById(R.id.viewPager);
        RecyclerView myList = pager.getChildAt(1).findViewById(R.id.recyclerview);
        layout(myList);
        assertEquals(2, myList.getChildCount());
        backend.put("bt_app_api/common/deleteReport", "{\"ret\":1}");
        click(myList.getChildAt(0).findViewById(R.id.img_delete));
        Dialog sure = ShadowDialog.getLatestDialog();
        click(sure.findViewById(R.id.tv_ok));
        assertEquals("id=31&customerId=7&token=tk", backend.requests("bt_app_api/common/deleteReport").get(0).query);
        layout(myList);
        assertEquals(1, myList.getChildCount());
        assertEquals("井盖缺失", ((TextView) myList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        click(myList.getChildAt(0));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        backend.put("bt_app_api/common/getReportDetail", "{\"ret\":1,\"data\":{\"title\":\"井盖缺失\",\"create_time\":\"2026-12-02\","
                + "\"hits\":12,\"content\":\"人民路井盖缺失\",\"status_text\":\"已处理\",\"deal_time\":\"2026-12-03\","
                + "\"deal_content\":\"已补装\",\"address\":\"\",\"status\":1,\"files\":[{\"type\":2,"
                + "\"preview_path\":\"http://127.0.0.1/v.jpg\",\"path\":\"http://127.0.0.1/v.mp4\",\"size\":2048}]}}");
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, detailIntent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("id=32", backend.requests("bt_app_api/common/getReportDetail").get(0).query);
        assertEquals("人民路井盖缺失", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("已补装", ((TextView) detail.findViewById(R.id.tv_explain)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_address).getVisibility());

        // its video plays in the player
        ViewPager banner = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        layout(banner);
        click(banner.getChildAt(0));
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2048, play.getLongExtra("size", 0));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertTrue(((StandardGSYVideoPlayer) player.findViewById(R.id.video_player)).isInPlayingState());
    }

    @Test
    public void thePlaceIsChosenOnTheMapAmongTheOnesNearby() {
        BDLocation here = new BDLocation();
        here.setLatitude(28.25);
        here.setLongitude(112.55);
        LocationClient.setDeviceLocation(here);
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.province = "湖南省";
        detail.city = "长沙市";
        detail.district = "宁乡市";
        GeoCoder.setAddress("宁乡市玉潭街道", detail);
        PoiInfo library = new PoiInfo();
        library.name = "宁乡图书馆";
        library.address = "宁乡市人民路9号";
        library.location = new LatLng(28.251, 112.55);
        PoiSearch.setPlaces(Collections.singletonList(library));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAddressActivity.class)
                    .putExtra("currentAddress", "宁乡市玉潭街道8号");
            SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            ListView places = select.findViewById(R.id.listview);
            assertEquals(2, places.getAdapter().getCount());
            // first the place here (looked up again once the map has moved to the located point), then those nearby
            assertEquals("[位置]", ((PoiInfo) places.getAdapter().getItem(0)).name);
            assertEquals("宁乡市玉潭街道", ((PoiInfo) places.getAdapter().getItem(0)).address);

            layout(places);
            places.performItemClick(places.getChildAt(1), 1, 1);
            layout(places);
            click(select.findViewById(R.id.toolbar_right));
            assertTrue(select.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
            assertEquals("宁乡市人民路9号", shadowOf(select).getResultIntent().getStringExtra("address"));
        } finally {
            GeoCoder.setAddress(null, null);
            PoiSearch.setPlaces(null);
        }
    }

    @Test
    public void thePickerOpenedThroughItsLauncherAnswersItsCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SelectAddressActivity.startAction(caller, "宁乡市玉潭街道8号", ReportActivity.GET_ADDRESS);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(SelectAddressActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(ReportActivity.GET_ADDRESS, started.requestCode);
    }

    @Test
    public void aVideoTakenWithTheCameraIsCompressedAndSentWithTheReport() throws Exception {
        logIn("1");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        GridView grid = report.findViewById(R.id.gridview);
        layout(grid);
        click(grid.getChildAt(0).findViewById(R.id.rl_add));
        PopupWindow choose = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(choose.getContentView().findViewById(R.id.ll_video));
        Intent capture = shadowOf(report).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        assertEquals(10, capture.getIntExtra("android.intent.extra.durationLimit", 0));

        // the camera writes where it was told
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File taken = new File(Environment.getExternalStorageDirectory(), "NingXiangConnect/" + output.getLastPathSegment());
        Files.write(taken.toPath(), new byte[] {0, 0, 0, 24});
        backend.put("bt_app_api/common/saveFile", "{\"ret\":1,\"data\":{\"id\":8,\"type\":2}}");
        shadowOf(report).receiveResult(capture, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 200 && grid.getAdapter().getCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(taken.exists());
        assertTrue(backend.requests("bt_app_api/common/saveFile").get(0).body.contains(".mp4"));
        layout(grid);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.img_video).getVisibility());

        backend.put("bt_app_api/common/saveReport", "{\"ret\":1}");
        ((EditText) report.findViewById(R.id.et_title)).setText("积水");
        ((EditText) report.findViewById(R.id.et_content)).setText("人民路积水");
        click(report.findViewById(R.id.toolbar_right));
        assertTrue(backend.requests("bt_app_api/common/saveReport").get(0).body.startsWith("fileList=8&"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void aVideoFromACameraThatAnswersWithoutAnIntentIsSentToo() throws Exception {
        logIn("1");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        GridView grid = report.findViewById(R.id.gridview);
        layout(grid);
        click(grid.getChildAt(0).findViewById(R.id.rl_add));
        click(shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_video));
        Intent capture = shadowOf(report).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(Environment.getExternalStorageDirectory(), "NingXiangConnect/" + output.getLastPathSegment()).toPath(), new byte[] {0, 0, 0, 24});
        backend.put("bt_app_api/common/saveFile", "{\"ret\":1,\"data\":{\"id\":8,\"type\":2}}");
        shadowOf(report).receiveResult(capture, Activity.RESULT_OK, null);
        for (int i = 0; i < 200 && grid.getAdapter().getCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(backend.requests("bt_app_api/common/saveFile").get(0).body.contains(".mp4"));
    }
}
