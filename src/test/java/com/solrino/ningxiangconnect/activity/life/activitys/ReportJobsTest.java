package com.solrino.ningxiangconnect.activity.life.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.Backend;

/**
 * A18: reporting an issue (爆料) from the report list: photos, place, text; the lists of all and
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
        backend = Backend.start(null);
        System.setProperty("ningconnect.server", backend.url());
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        backend.put(LIST, "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":[{\"id\":31,\"title\":\"路灯坏了\","
                + "\"create_time\":\"2026-12-01\",\"status_text\":\"待处理\",\"status\":0},{\"id\":32,\"title\":\"井盖缺失\","
                + "\"create_time\":\"2026-12-02\",\"status_text\":\"已处理\",\"status\":1}]}}");
    }

    @After
    public void tearDown() {
        for (ActivityController<ReportListActivity> list : lists) {
            list.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
        RxJavaHooks.reset();
        LocationClient.setDeviceLocation(null);
        System.clearProperty("ningconnect.server");
        backend.close();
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

        // a photo from the picker goes up at once
        GridView grid = report.findViewById(R.id.gridview);
        layout(grid);
        click(grid.getChildAt(0).findViewById(R.id.rl_add));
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
        backend.put("bt_app_api/common/saveFile", "{\"ret\":1,\"data\":{\"id\":5,\"type\":1}}");
        shadowOf(report).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        ShadowLooper.idleMainLooper();
        Backend.Request upload = backend.requests("bt_app_api/common/saveFile").get(0);
        assertEquals("customerId=7&token=tk", upload.query);
        assertTrue(upload.body.contains(photo.getName()));
        layout(grid);
        assertEquals(2, grid.getChildCount());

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
        String sent = java.net.URLDecoder.decode(backend.requests("bt_app_api/common/saveReport").get(0).body, "UTF-8");
        assertEquals("fileList=5&customerId=7&token=tk&title=路灯坏了&content=新康路的路灯不亮&address=宁乡市花明楼", sent);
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

        android.support.v4.view.ViewPager pager = list.findViewById(R.id.viewPager);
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
                + "\"deal_content\":\"已补装\",\"address\":\"\",\"status\":1}}");
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, detailIntent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("id=32", backend.requests("bt_app_api/common/getReportDetail").get(0).query);
        assertEquals("人民路井盖缺失", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("已补装", ((TextView) detail.findViewById(R.id.tv_explain)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_address).getVisibility());
    }
}
