/*
 * Drives the modules library's screens end to end under Robolectric. It covers the modules page,
 * the enquiry hall, departments and leaders, enquiry progress and details, publishing an enquiry,
 * road conditions with their comments, and hospital booking. Each test seeds the JobsTestBase
 * backend with canned JSON per endpoint path and opens a fragment or activity by its ARouter
 * route. It waits on asynchronous loads, then checks the views and the recorded request
 * parameters. The static helpers lay out grids before clicking them and search view trees.
 * openBookingForm and fill set up the booking form that two tests share.
 */
package com.evnedor.android.library.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.DoctorTimeActivity;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.SDKInitializer;
import com.evnedor.android.library.modules.model.PoliticsDeptChildModel;
import com.evnedor.android.library.modules.ui.affairs.module.ZhengwuAdapter;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressActivity;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishActivity;
import com.lanvelio.android.base.framework.common.upload.MediaGridAdapter;
import com.evnedor.android.library.modules.ui.road.RoadConditionActivity;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsActivity;
import com.evnedor.android.library.wenzheng.JobsTestBase;
import com.evnedor.android.library.baoliao.BaoliaoJobsTest;
import com.evnedor.android.library.modules.model.RoadConditionDetailsModel;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import org.robolectric.shadows.ShadowToast;
import com.lanvelio.android.base.framework.ui.control.view.StatusLayout;
import com.lanvelio.android.base.framework.ui.control.web.BaseToolbarWebActivity;
import com.lanvelio.android.base.framework.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The modules library's jobs (modules page, enquiry hall, departments and leaders, progress, road conditions),
 * each started through its ARouter route.
 */
public class ModulesJobsTest extends JobsTestBase {

    /**
     * Robolectric gives an unlaid grid no children, so the grid is first measured at 480 pixels
     * wide and laid out. That lets getChildAt return the item view. The item listener is then
     * called directly with the position also used as the id. The grid must have a listener set, or
     * this throws NullPointerException.
     */
    static void clickGridItem(GridView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 480, 2000);
        AdapterView.OnItemClickListener listener = grid.getOnItemClickListener();
        listener.onItemClick(grid, grid.getChildAt(position), position, position);
    }

    @Test
    public void modulesPageGroupsTheModulesAndOpensOne() throws Exception {
        // One module of type 4 and one of type 1, each with the route or URL it jumps to.
        backend.put("interface/ModuleAPI/GetModuleList.ashx",
                "[{\"ModuleName\":\"路况\",\"ModuleType\":\"4\",\"JumpTo\":\"/modules/roadcondition\"},"
                        + "{\"ModuleName\":\"新闻\",\"ModuleType\":\"1\",\"JumpTo\":\"http://portal.example/news\"}]");
        Fragment page = showFragment("/modules/main");
        final LinearLayout sections = page.getView().findViewById(R.id.frame);
        waitFor(() -> sections.getChildCount() == 2);
        // The type 1 module's section, 资讯, comes first even though that module is listed second,
        // so sections follow type rather than list order.
        assertEquals("资讯", text(sections.getChildAt(0), R.id.text_title));
        assertEquals("出行", text(sections.getChildAt(1), R.id.text_title));

        RecyclerView travel = sections.getChildAt(1).findViewById(R.id.RecyclerView);
        // The travel section's first row follows its JumpTo route to the road condition screen.
        row(travel, 0).performClick();
        startedActivity(RoadConditionActivity.class);
    }

    @Test
    public void enquiryHallShowsTypesAndEnquiriesAndOpensADepartment() throws Exception {
        // The index answer feeds two views: PoliticsArea fills the department grid and
        // PoliticsInfo the enquiry list.
        backend.put("interface/PoliticsAPI/GetPoliticsIndex.ashx",
                "{\"PoliticsArea\":[{\"AreaID\":\"a1\",\"AreaPoliticsAreaName\":\"交通局\"}],"
                        + "\"PoliticsInfo\":[{\"ID\":\"p1\",\"PoliticsTitle\":\"公交改线\",\"AuditTime\":\"2024-03-01\"}]}");
        backend.put("interface/PoliticsAPI/GetDeptDetails.ashx",
                "{\"IndexPoliticsInfo\":[{\"ID\":\"p1\",\"PoliticsTitle\":\"公交改线\"},{\"ID\":\"p2\",\"PoliticsTitle\":\"站台遮雨\"}]}");
        Fragment hall = showFragment("/modules/wenzheng/tab/hall");
        final RecyclerView questions = hall.getView().findViewById(R.id.RecyclerView_qustion);
        waitFor(() -> count(questions) == 1);
        assertEquals("公交改线", text(row(questions, 0), R.id.tv_title));

        // Grid position 0 is the single area, so the department screen opens for 交通局 with ID a1.
        clickGridItem((GridView) hall.getView().findViewById(R.id.FixGridView), 0);
        WenZhengDeptDetailsActivity dept = startedActivity(WenZhengDeptDetailsActivity.class);
        assertEquals("交通局", text(dept.getWindow().getDecorView(), R.id.text_name));
        final RecyclerView deptQuestions = dept.findViewById(R.id.RecyclerView_qustion);
        // Two enquiries come back for the department, so two rows are expected.
        waitFor(() -> count(deptQuestions) == 2);
        // The department's AreaID is sent as DeptID.
        assertEquals("DeptID=a1", params(backend.requests("interface/PoliticsAPI/GetDeptDetails.ashx").get(0).query, "DeptID"));
    }

    @Test
    public void leadersAreListedByDepartmentAndOneShowsItsDetails() throws Exception {
        // Leaders come grouped under their department, so one department row holds its own grid of
        // leaders.
        backend.put("interface/PoliticsAPI/GetLeaderList.ashx",
                "[{\"PoliticsAreaName\":\"市政府\",\"AreaByLeader\":[{\"LeaderID\":\"l1\",\"LeaderName\":\"张三\",\"LeaderOffice\":\"市长\"}]}]");
        backend.put("interface/PoliticsAPI/GetLeaderDetails.ashx",
                "{\"LeaderName\":\"张三\",\"DepartmentName\":\"市政府\",\"LeaderOffice\":\"市长\"}");
        Fragment leaders = showFragment("/modules/wenzheng/tab/leader");
        final RecyclerView list = leaders.getView().findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);
        View dept = row(list, 0);
        assertEquals("市政府", text(dept, R.id.item_header));

        // The department row's own grid is clicked, not a top-level one.
        clickGridItem((GridView) dept.findViewById(R.id.FixGridView), 0);
        WenZhengLeaderDetailsActivity leader = startedActivity(WenZhengLeaderDetailsActivity.class);
        final View page = leader.getWindow().getDecorView();
        // The detail page prefixes DepartmentName with 所属机构：, and the text arrives only after the
        // details request answers.
        waitFor(() -> "所属机构：市政府".equals(text(page, R.id.text_dept)));
        // The leader's LeaderID is sent as ID.
        assertEquals("ID=l1", params(backend.requests("interface/PoliticsAPI/GetLeaderDetails.ashx").get(0).query, "ID"));
    }

    @Test
    public void progressListsTheUsersEnquiriesWithTheirStep() throws Exception {
        login("u1");
        backend.put("interface/PoliticsAPI/GetProgressList.ashx",
                "[{\"ID\":\"p1\",\"PoliticsTitle\":\"公交改线\",\"ReplyDepartment\":\"交通局\",\"Progress\":\"3\"}]");
        // The route's title extra becomes the toolbar title.
        ARouter.getInstance().build("/modules/wenzheng/progress").withString("title", "我的进度").navigation();
        WenzhengProgressActivity progress = startedActivity(WenzhengProgressActivity.class);
        final RecyclerView list = progress.findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);
        assertEquals("我的进度", progress.getToolbar().getTitle().getText().toString());
        assertEquals("公交改线", text(row(list, 0), R.id.item_title));
        assertEquals("UserGUID=u1", params(backend.requests("interface/PoliticsAPI/GetProgressList.ashx").get(0).query, "UserGUID"));
    }

    @Test
    public void roadConditionsAreListedAndOneShowsItsComments() throws Exception {
        backend.put("interface/TrafficAPI/GetTrafficList.ashx",
                "[{\"ID\":\"t1\",\"TrafficName\":\"人民路口\",\"ReMark\":\"车多\",\"M3u8Url\":\"http://live.example/t1.m3u8\"}]");
        backend.put("interface/TrafficAPI/GetCommentList.ashx",
                "[{\"ID\":\"c1\",\"UserNickName\":\"丙\",\"CommentContent\":\"堵了半小时\",\"GetGoodPoint\":\"0\"}]");
        // the map tab's markers need the map SDK set up, as the app's Application does
        SDKInitializer.initialize(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/modules/roadcondition").navigation();
        RoadConditionActivity road = startedActivity(RoadConditionActivity.class);
        final View page = road.getWindow().getDecorView();
        // The list view may not be inflated yet when loading starts, so its presence is checked
        // before counting rows.
        waitFor(() -> page.findViewById(R.id.RecyclerView) != null && count((RecyclerView) page.findViewById(R.id.RecyclerView)) == 1);
        RecyclerView list = page.findViewById(R.id.RecyclerView);
        assertEquals("人民路口", text(row(list, 0), R.id.tv_title));

        // Opening a row passes the road condition on, and its ReMark shows as the description.
        row(list, 0).performClick();
        RoadConditionDetailsActivity details = startedActivity(RoadConditionDetailsActivity.class);
        assertEquals("车多", text(details.getWindow().getDecorView(), R.id.text_desc));
        final RecyclerView comments = details.findViewById(R.id.RecyclerView_comment);
        waitFor(() -> count(comments) == 1);
        // Comments for road t1 are asked for from dtop=0.
        assertEquals("id=t1&dtop=0", params(backend.requests("interface/TrafficAPI/GetCommentList.ashx").get(0).query, "id", "dtop"));
    }

    /**
     * Opens the booking form straight from its route with a fixed slot r7/s2 from 08:00 to 08:30
     * with five places left, skipping the doctor's times screen.
     */
    static HospitalSubmitActivity openBookingForm() {
        HospitalDoctorTimeModel slot = new HospitalDoctorTimeModel();
        slot.setRosteredId("r7");
        slot.setShiftId("s2");
        slot.setStartTime("08:00");
        slot.setEndTime("08:30");
        slot.setRegLeaveCount("5");
        ARouter.getInstance().build("/modules/hospital/submit").withString("hospitalId", "h1").withString("doctorName", "李医生")
                .withString("doctorTitle", "主任医师").withString("regDate", "2024-05-06").withString("regWeekDay", "周一")
                .withString("timeFlag", "1").withParcelable("model", slot).navigation();
        return startedActivity(HospitalSubmitActivity.class);
    }

    /**
     * Types text into the form's EditText with the given id; the id must name an EditText on that
     * form.
     */
    static void fill(HospitalSubmitActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void anEnquiryIsAskedOfTheChosenDepartmentWithItsAreaAndType() throws Exception {
        login("u1");
        backend.put("interface/PoliticsAPI/AddPolitics.ashx", "{\"result\":true}");
        ARouter.getInstance().build("/modules/wenzheng/publish").navigation();
        WenzhengPublishActivity ask = startedActivity(WenzhengPublishActivity.class);
        // The phone field arrives filled for the logged-in user before anything is typed.
        assertEquals("13800000000", text(ask.getWindow().getDecorView(), R.id.text_phone));
        ((EditText) ask.findViewById(R.id.text_title)).setText("路灯不亮");
        ((EditText) ask.findViewById(R.id.text_content)).setText("小区路灯坏了三天");
        // the pickers answer with the department, the area and the type
        shadowOf(ask).callOnActivityResult(10, -1, new Intent().putExtra("name", "城管局").putExtra("id", "d7"));
        // Request 10 returned the department d7; request 11 gives the area at position 2. Sending
        // stays disabled until the type arrives too.
        shadowOf(ask).callOnActivityResult(11, -1, new Intent().putExtra("name", "城区").putExtra("position", 2));
        assertFalse(ask.getToolbar().getRightLayout().isEnabled());
        // Request 12 gives the type at position 3, and with all three answered, sending is
        // enabled.
        shadowOf(ask).callOnActivityResult(12, -1, new Intent().putExtra("name", "建议").putExtra("position", 3));
        assertTrue(ask.getToolbar().getRightLayout().isEnabled());

        ask.getToolbar().getRightLayout().performClick();
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        // The area position goes out as PoliticsTypeOne=2, the type position as PoliticsTypeTwo=3
        // and the department id as PoliticsAreaCode=d7. The title is percent-encoded UTF-8, and
        // IsNoName is False.
        assertEquals("UserGUID=u1&UserPhone=13800000000&PoliticsType=1&PoliticsTitle=%E8%B7%AF%E7%81%AF%E4%B8%8D%E4%BA%AE"
                        + "&PoliticsTypeOne=2&PoliticsTypeTwo=3&IsNoName=False&PoliticsAreaCode=d7",
                params(backend.requests("interface/PoliticsAPI/AddPolitics.ashx").get(0).body, "UserGUID", "UserPhone",
                        "PoliticsType", "PoliticsTitle", "PoliticsTypeOne", "PoliticsTypeTwo", "IsNoName", "PoliticsAreaCode"));
        AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("提问成功，请等待管理员审核。", shadowOf(done).getMessage().toString());
        // Confirming the success dialog finishes the screen with result -1, Activity.RESULT_OK.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ask.isFinishing());
        assertEquals(-1, shadowOf(ask).getResultCode());
    }

    @Test
    public void anEnquiryOpensFromItsProgressWithItsMediaReplyAndComments() throws Exception {
        login("u1");
        // An anonymous enquiry with a reply, two pictures in one comma-separated PicUrl, and a
        // video with its cover.
        backend.put("interface/PoliticsAPI/GetProgressList.ashx",
                "[{\"ID\":\"p1\",\"PoliticsTitle\":\"公交改线\",\"PoliticsContent\":\"3路公交改线后不便\",\"IsNoName\":\"True\","
                        + "\"UserRealName\":\"张三\",\"ReplyDepartment\":\"交通局\",\"Progress\":\"3\",\"IsReply\":\"True\","
                        + "\"Reply\":\"已恢复原线路\",\"ReplyTime\":\"2024-05-07\",\"PicUrl\":\"http://portal.example/a.jpg,http://portal.example/b.jpg\","
                        + "\"VideoImageUrl\":\"http://portal.example/v.jpg\",\"VideoUrl\":\"http://portal.example/v.mp4\"}]");
        backend.put("interface/PoliticsAPI/GetCommentList.ashx",
                "[{\"UserNickName\":\"甲\",\"CommentContent\":\"支持\",\"GetGoodPoint\":\"2\"}]");
        ARouter.getInstance().build("/modules/wenzheng/progress").navigation();
        WenzhengProgressActivity progress = startedActivity(WenzhengProgressActivity.class);
        final RecyclerView list = progress.findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);
        row(list, 0).performClick();

        WenZhengQustionDetailsActivity details = startedActivity(WenZhengQustionDetailsActivity.class);
        final RecyclerView comments = details.findViewById(R.id.RecyclerView_wangyou);
        waitFor(() -> count(comments) == 1);
        View page = details.getWindow().getDecorView();
        assertEquals("公交改线", text(page, R.id.text_title));
        // IsNoName "True" hides UserRealName behind 匿名用户.
        assertEquals("匿名用户 对 交通局 提问", text(page, R.id.text_user));
        assertEquals("已恢复原线路", text(page, R.id.text_guanfang_content));
        // IsReply "True" makes the official reply block visible.
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_guanfang).getVisibility());
        assertEquals("支持", text(row(comments, 0), R.id.item_content));
        assertEquals("rid=p1&drop=0", params(backend.requests("interface/PoliticsAPI/GetCommentList.ashx").get(0).query, "rid", "drop"));
        // two pictures, then the video with its cover
        MediaGridAdapter media = (MediaGridAdapter) ((GridView) details.findViewById(R.id.text_FixGridView)).getAdapter();
        // Two pictures plus one video make 3 items, with the video last at index 2.
        assertEquals(3, media.getCount());
        assertEquals("http://portal.example/v.mp4", ((MediaGridAdapter.MediaItem) media.getItem(2)).videoUrl);
        // getImageUrls holds only the pictures, split from PicUrl in order, without the video or
        // its cover.
        assertEquals(java.util.Arrays.asList("http://portal.example/a.jpg", "http://portal.example/b.jpg"), media.getImageUrls());
    }

    @Test
    public void hospitalRegistrationBooksTheChosenSlot() throws Exception {
        login("u1");
        backend.put("interface/HospitalAPI/AddOrder.ashx", "{\"ResultCode\":\"success\"}");
        // the doctor's times screen hands the chosen slot and the doctor to the form, and is closed with it
        HospitalDoctorTimeModel slot = new HospitalDoctorTimeModel();
        slot.setRosteredId("r7");
        slot.setShiftId("s2");
        slot.setStartTime("08:00");
        slot.setEndTime("08:30");
        slot.setRegLeaveCount("5");
        // The times screen gets the doctor, date and a one-slot list, the same slot
        // openBookingForm uses.
        Intent times = new Intent(RuntimeEnvironment.getApplication(), DoctorTimeActivity.class)
                .putExtra("hospitalId", "h1").putExtra("doctorName", "李医生").putExtra("regDate", "2024-05-06")
                .putExtra("regWeekDay", "周一").putExtra("timeFlag", "1")
                .putParcelableArrayListExtra("data", new ArrayList<>(Collections.singletonList(slot)));
        // The times screen is built directly so the test holds it and can check below that it
        // finishes too.
        DoctorTimeActivity timesScreen = Robolectric.buildActivity(DoctorTimeActivity.class, times).setup().get();
        ListView slots = firstOf(timesScreen.getWindow().getDecorView(), ListView.class);
        // Clicking item 0 picks the only slot and starts the form.
        slots.performItemClick(null, 0, 0);
        HospitalSubmitActivity form = startedActivity(HospitalSubmitActivity.class);
        View page = form.getWindow().getDecorView();
        assertEquals("李医生", text(page, R.id.text_name));
        // Date and weekday come first; with timeFlag "1" and RegLeaveCount "5" the line reads 上午
        // and 有号.
        assertEquals("2024-05-06(周一)  上午  有号", text(page, R.id.text_time));
        // The slot's start and end times joined by " ~ ".
        assertEquals("08:00 ~ 08:30", text(page, R.id.texttime_range));
        // name, phone and birth date are needed before the form can be sent
        fill(form, R.id.edit_name, "王五");
        fill(form, R.id.edit_phone, "13900000000");
        // Name and phone alone leave the button disabled; the birth date enables it.
        assertFalse(form.findViewById(R.id.btn_submit).isEnabled());
        fill(form, R.id.edit_date, "1990-01-01");
        assertTrue(form.findViewById(R.id.btn_submit).isEnabled());

        ((RadioButton) form.findViewById(R.id.radioButton_gril)).setChecked(true);
        // radioButton_gril was checked just before, and it is sent as SexCode AD02.
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        // The body carries the hospital, the slot's RosteredId and ShiftId, the percent-encoded
        // name, the sex code, the phone, the birth date and the user.
        assertEquals("HospitalId=h1&RosteredId=r7&ShiftId=s2&Name=%E7%8E%8B%E4%BA%94&SexCode=AD02&Mobile=13900000000&BirthDay=1990-01-01&UserGUID=u1",
                params(backend.requests("interface/HospitalAPI/AddOrder.ashx").get(0).body,
                        "HospitalId", "RosteredId", "ShiftId", "Name", "SexCode", "Mobile", "BirthDay", "UserGUID"));
        AlertDialog result = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("预约挂号成功", shadowOf(result).getMessage().toString());
        // Confirming success closes both the form and the times screen that opened it.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());
        assertTrue(timesScreen.isFinishing());
    }

    @Test
    public void aFailedOrRefusedBookingSaysWhyAndKeepsTheForm() throws Exception {
        HospitalSubmitActivity form = openBookingForm();
        fill(form, R.id.edit_name, "王五");
        fill(form, R.id.edit_phone, "13900000000");
        fill(form, R.id.edit_date, "1990-01-01");
        // no answer from the server: the plain failure message
        form.findViewById(R.id.btn_submit).performClick();
        // No answer is seeded for AddOrder, so the request fails and the generic failure message
        // shows.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        assertEquals("预约挂号失败", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());

        // refused: the server's reason
        final Dialog failed = ShadowAlertDialog.getLatestDialog();
        // The next answer refuses, with ResultDesc as the reason shown to the user.
        backend.put("interface/HospitalAPI/AddOrder.ashx", "{\"ResultCode\":\"fail\",\"ResultDesc\":\"该时段已约满\"}");
        // The main looper's clock is moved on by ClickListener.MIN_INTERVAL so the second click
        // comes at least that long after the first.
        ShadowLooper.idleMainLooper(ClickListener.MIN_INTERVAL, TimeUnit.MILLISECONDS);
        form.findViewById(R.id.btn_submit).performClick();
        // The dialog for the second attempt is a new one, so the test waits until the latest
        // dialog is no longer the first.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != failed);
        assertEquals("该时段已约满", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        // Neither failure closes the form.
        assertFalse(form.isFinishing());
    }

    /**
     * Depth-first search that returns the view itself or the first StatusLayout among its
     * descendants, or null when there is none.
     */
    static StatusLayout statusOf(View view) {
        if (view instanceof StatusLayout) {
            return (StatusLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                StatusLayout found = statusOf(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void modulesOfUnknownKindsAreLeftOutAndAWebModuleOpensItsPage() throws Exception {
        // Only a module of type 9 is returned; it is left out, so no section remains and the
        // status layout shows its empty message.
        backend.put("interface/ModuleAPI/GetModuleList.ashx",
                "[{\"ModuleName\":\"旧模块\",\"ModuleType\":\"9\",\"JumpTo\":\"/modules/roadcondition\"}]");
        final StatusLayout status = statusOf(showFragment("/modules/main").getView());
        waitFor(() -> "暂无数据".equals(status.getMessage()));

        // A fresh page with one type 1 module, whose JumpTo is a web URL instead of a route.
        backend.put("interface/ModuleAPI/GetModuleList.ashx",
                "[{\"ModuleName\":\"新闻\",\"ModuleType\":\"1\",\"JumpTo\":\"http://portal.example/news\"}]");
        Fragment page = showFragment("/modules/main");
        final LinearLayout sections = page.getView().findViewById(R.id.frame);
        waitFor(() -> sections.getChildCount() == 1);
        row((RecyclerView) sections.getChildAt(0).findViewById(R.id.RecyclerView), 0).performClick();
        // The web page is started through the application, so the intent is read from the
        // application's shadow.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseToolbarWebActivity.class.getName(), web.getComponent().getClassName());
        // JumpTo becomes the url extra and ModuleName the title extra.
        assertEquals("http://portal.example/news", web.getStringExtra("url"));
        assertEquals("新闻", web.getStringExtra("title"));
    }

    @Test
    public void aRoadCommentIsLikedOnceAndAnsweredAsAReply() throws Exception {
        login("u1");
        backend.put("interface/TrafficAPI/GetCommentList.ashx",
                "[{\"ID\":\"c1\",\"UserNickName\":\"丙\",\"CommentContent\":\"堵了半小时\",\"GetGoodPoint\":\"2\"}]");
        backend.put("interface/TrafficAPI/ZanComment.ashx", "{\"result\":true}");
        backend.put("interface/TrafficAPI/ReplyComment.ashx", "{\"result\":true}");
        // Details open from a model holding only the ID and the name; comments are loaded by ID
        // t1.
        RoadConditionDetailsModel road = new RoadConditionDetailsModel();
        road.setID("t1");
        road.setTrafficName("人民路口");
        ARouter.getInstance().build("/modules/roadcondition/details").withParcelable("model", road).navigation();
        RoadConditionDetailsActivity details = startedActivity(RoadConditionDetailsActivity.class);
        final RecyclerView comments = details.findViewById(R.id.RecyclerView_comment);
        waitFor(() -> count(comments) == 1);

        row(comments, 0).findViewById(R.id.item_zan_image).performClick();
        // The first like raises GetGoodPoint 2 to 3.
        waitFor(() -> "3".equals(text(row(comments, 0), R.id.item_zan_count)));
        // A second tap on the same comment sends no request, so ZanComment is called once.
        row(comments, 0).findViewById(R.id.item_zan_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, backend.requests("interface/TrafficAPI/ZanComment.ashx").size());

        row(comments, 0).findViewById(R.id.item_edit).performClick();
        // The same dialog lookup as the report tests, since both libraries use CommentDialog.
        CommentDialog reply = BaoliaoJobsTest.shownCommentDialog();
        ((EditText) reply.findViewById(R.id.action_bar_edittext)).setText("绕行吧");
        reply.findViewById(R.id.action_bar_submit).performClick();
        waitFor(() -> "回复成功，请等待管理员审核".equals(ShadowToast.getTextOfLatestToast()));
        // A reply on a road comment goes to ReplyComment with the comment's id c1, the encoded
        // text and the user.
        assertEquals("id=c1&CommentContent=%E7%BB%95%E8%A1%8C%E5%90%A7&UserGUID=u1",
                params(backend.requests("interface/TrafficAPI/ReplyComment.ashx").get(0).body, "id", "CommentContent", "UserGUID"));
        // No new top-level comment is posted for a reply.
        assertEquals(0, backend.requests("interface/TrafficAPI/AddComment.ashx").size());
    }

    /**
     * Depth-first search that returns the view itself when it has the given type, else the first
     * descendant of that type, or null.
     */
    static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = firstOf(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
