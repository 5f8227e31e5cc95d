package com.solrino.ningxiangconnect.activity.gov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity2;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointConfirmActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointSuccessActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovClassifyActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.ReservationActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.ReservationTopicActivity;
import com.solrino.ningxiangconnect.activity.gov.fragment.ApartmentFragment;
import com.solrino.ningxiangconnect.activity.my.MyPreorderActivity;
import com.solrino.ningxiangconnect.activity.my.MyPreorderDetailActivity;
import com.solrino.ningxiangconnect.activity.my.PreorderTodayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.Backend;

/**
 * Booking an appointment at the government hall, the department and topic lists that lead to it, and the
 * user's own appointments.
 */
@RunWith(RobolectricTestRunner.class)
public class GovAppointmentJobsTest extends GovScreens {

    private static final String TASK_DETAIL = "{\"TaskName\":\"房屋租赁备案\",\"Item_ID\":\"NX-001\",\"OUName\":\"住建局\","
            + "\"LINK_TEL\":\"0731-1234\",\"PROMISE_DAY\":\"5\",\"CHARGE_FLAG\":\"N\",\"WindowName\":\"3号窗口\","
            + "\"CONDITION\":\"本市房屋\",\"MatericalList\":[{\"MatericalInfo\":{\"MatericalName\":\"租赁合同\"}}],\"TaskFAQList\":[]}";

    private static <T extends Activity> T fromServiceGrid(Class<T> screen) {
        return open(screen, fromServiceGrid(screen, "161"));
    }

    private static View pageOf(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ListView popupList() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.timelist);
    }

    private static void pick(ListView list, int i) {
        list.performItemClick(row(list, i), i, i);
        settle0();
    }

    private static void settle0() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Department list of the booking screen, up to the confirmation of the department's task. */
    private GovAppointConfirmActivity confirmationOfADepartmentsTask() throws Exception {
        logIn(true);
        gov("NX_Interface_WX/NX_getYuYueSBOu", "{\"TotalCount\":2,\"List\":["
                + "{\"Info\":{\"guid\":\"ou-z\",\"name\":\"住建局\"}},{\"Info\":{\"guid\":\"ou-g\",\"name\":\"公安局\"}}]}");
        gov("TaskKind/GetTaskKindsByCodeName", "{\"ItemList\":[]}");
        gov("NX_Interface_WX/NX_getYuYueTask", "{\"TotalCount\":\"1\",\"List\":[{\"Info\":{\"guid\":\"t1\",\"name\":\"房屋租赁备案\"}}]}");
        gov("AuditTask/GetTaskDetail", TASK_DETAIL);

        ReservationActivity reservation = fromServiceGrid(ReservationActivity.class);
        tap(reservation.findViewById(R.id.ll_personal));
        ReservationTopicActivity topics = follow(reservation, ReservationTopicActivity.class);
        ListView departments = pageOf(topics, com.solrino.ningxiangconnect.activity.gov.activity.GovDepartmentFragment.class)
                .findViewById(R.id.lv_contact);
        waitFor(() -> departments.getAdapter().getCount() == 2);
        // sorted by the pinyin of their names, each letter's first row headed by it
        View first = row(departments, 0);
        assertEquals("公安局", ((TextView) first.findViewById(R.id.tv_depart_name)).getText().toString());
        assertEquals("G", ((TextView) first.findViewById(R.id.tv_header)).getText().toString());

        tap(row(departments, 1).findViewById(R.id.tv_depart_name));
        CityManagerOfficeActivity2 tasks = follow(topics, CityManagerOfficeActivity2.class);
        RecyclerView list = tasks.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(govRequests("NX_Interface_WX/NX_getYuYueTask").get(0).body.contains("\"OUGuid\":\"ou-z\""));

        tap(row(list, 0));
        GovAppointDetailActivity detail = follow(tasks, GovAppointDetailActivity.class);
        TextView window = detail.findViewById(R.id.tv_where);
        waitFor(() -> "3号窗口".contentEquals(window.getText()));
        assertTrue(govRequests("AuditTask/GetTaskDetail").get(0).body.contains("\"TaskGuid\":\"t1\""));
        tap(detail.findViewById(R.id.toolbar_right_text));
        return follow(detail, GovAppointConfirmActivity.class);
    }

    @Test
    public void bookingATaskOfADepartmentPicksADayAFreeTimeAndTheTextedCode() throws Exception {
        GovAppointConfirmActivity confirm = confirmationOfADepartmentsTask();
        assertEquals("住建局", ((TextView) confirm.findViewById(R.id.tv_apartment)).getText().toString());
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.et_name)).getText().toString());
        gov("AuditAppointment/GetYuYueDateList", "{\"YuYueDateList\":[{\"YuYueDateInfo\":{\"Date\":\"2026-12-15\"}},"
                + "{\"YuYueDateInfo\":{\"Date\":\"2026-12-16\"}}]}");
        gov("AuditAppointment/GetYuYueTimeList", "{\"YuYueTimeList\":["
                + "{\"YuYueTimeInfo\":{\"YuYueTimeStart\":\"09:00\",\"YuYueTimeEnd\":\"10:00\",\"YuYueSum\":\"5\",\"YiYuYueSum\":\"5\"}},"
                + "{\"YuYueTimeInfo\":{\"YuYueTimeStart\":\"10:00\",\"YuYueTimeEnd\":\"11:00\",\"YuYueSum\":\"5\",\"YiYuYueSum\":\"2\"}}]}");
        gov("NX_Interface_WX/NX_sendCode", "{\"code\":\"4711\",\"msg\":\"发送成功\"}");
        gov("AuditAppointment/GetYuYueQNO", "\"\"");

        tap(confirm.findViewById(R.id.ll_appoint_date));
        waitForGov("AuditAppointment/GetYuYueDateList", 1);
        pick(popupList(), 1);
        assertEquals("2026-12-16", ((TextView) confirm.findViewById(R.id.tv_appoint_date)).getText().toString());

        tap(confirm.findViewById(R.id.ll_appoint_time));
        waitForGov("AuditAppointment/GetYuYueTimeList", 1);
        String asked = govRequests("AuditAppointment/GetYuYueTimeList").get(0).body;
        assertTrue(asked, asked.contains("\"TaskGuid\":\"t1\"") && asked.contains("\"YuYueDate\":\"2026-12-16\""));
        ListView times = popupList();
        assertEquals(1, times.getAdapter().getCount()); // the full 09:00 slot is not offered
        pick(times, 0);
        assertEquals("10:00~11:00", ((TextView) confirm.findViewById(R.id.tv_appoint_time)).getText().toString());

        tap(confirm.findViewById(R.id.btn_verify));
        waitForGov("NX_Interface_WX/NX_sendCode", 1);
        assertTrue(govRequests("NX_Interface_WX/NX_sendCode").get(0).body.contains("13800000007"));
        ((TextView) confirm.findViewById(R.id.et_verify_code)).setText("4711");
        tap(confirm.findViewById(R.id.toolbar_right_text));
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        String booked = govRequests("AuditAppointment/GetYuYueQNO").get(0).body;
        assertTrue(booked, booked.contains("\"TaskGuid\":\"t1\"") && booked.contains("\"YuYueDate\":\"2026-12-16\"")
                && booked.contains("\"YuYueTimeStart\":\"10:00\"") && booked.contains("\"YuYueTimeEnd\":\"11:00\"")
                && booked.contains("\"IdentityCardID\":\"430124199001010017\"") && booked.contains("\"UserGuid\":\"guid-7\""));
        GovAppointSuccessActivity success = follow(confirm, GovAppointSuccessActivity.class);
        assertEquals("房屋租赁备案", ((TextView) success.findViewById(R.id.tv_thing)).getText().toString());
        assertEquals("13800000007", ((TextView) success.findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void aBookingNeedsAFreeTimeTheRightCodeAndTheHallsYes() throws Exception {
        GovAppointConfirmActivity confirm = confirmationOfADepartmentsTask();
        tap(confirm.findViewById(R.id.ll_appoint_time));
        assertEquals("请先选择日期~", ShadowToast.getTextOfLatestToast());

        gov("AuditAppointment/GetYuYueDateList", "{\"YuYueDateList\":[{\"YuYueDateInfo\":{\"Date\":\"2026-12-15\"}}]}");
        tap(confirm.findViewById(R.id.ll_appoint_date));
        waitForGov("AuditAppointment/GetYuYueDateList", 1);
        pick(popupList(), 0);
        // a day with every time taken offers none, and nothing can be booked
        gov("AuditAppointment/GetYuYueTimeList", "{\"YuYueTimeList\":["
                + "{\"YuYueTimeInfo\":{\"YuYueTimeStart\":\"09:00\",\"YuYueTimeEnd\":\"10:00\",\"YuYueSum\":\"5\",\"YiYuYueSum\":\"5\"}}]}");
        tap(confirm.findViewById(R.id.ll_appoint_time));
        waitForGov("AuditAppointment/GetYuYueTimeList", 1);
        assertEquals(0, popupList().getAdapter().getCount());
        tap(confirm.findViewById(R.id.toolbar_right_text));
        assertEquals("请先选择预约时间段", ShadowToast.getTextOfLatestToast());

        gov("AuditAppointment/GetYuYueTimeList", "{\"YuYueTimeList\":["
                + "{\"YuYueTimeInfo\":{\"YuYueTimeStart\":\"14:00\",\"YuYueTimeEnd\":\"15:00\",\"YuYueSum\":\"5\",\"YiYuYueSum\":\"0\"}}]}");
        tap(confirm.findViewById(R.id.ll_appoint_time));
        waitForGov("AuditAppointment/GetYuYueTimeList", 2);
        pick(popupList(), 0);
        tap(confirm.findViewById(R.id.toolbar_right_text));
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        gov("NX_Interface_WX/NX_sendCode", "{\"code\":\"4711\",\"msg\":\"发送成功\"}");
        tap(confirm.findViewById(R.id.btn_verify));
        waitForGov("NX_Interface_WX/NX_sendCode", 1);
        ((TextView) confirm.findViewById(R.id.et_verify_code)).setText("1234");
        tap(confirm.findViewById(R.id.toolbar_right_text));
        assertEquals("请先检查验证码是否正确", ShadowToast.getTextOfLatestToast());
        assertTrue(govRequests("AuditAppointment/GetYuYueQNO").isEmpty());

        govAnswer("AuditAppointment/GetYuYueQNO", "1", "0", "\"\"");
        ((TextView) confirm.findViewById(R.id.et_verify_code)).setText("4711");
        tap(confirm.findViewById(R.id.toolbar_right_text));
        waitForGov("AuditAppointment/GetYuYueQNO", 1);
        assertEquals("预约失败--业务0", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void theTextedCodeHoldsOnlyForTheNumberItWasSentTo() throws Exception {
        GovAppointConfirmActivity confirm = confirmationOfADepartmentsTask();
        gov("AuditAppointment/GetYuYueDateList", "{\"YuYueDateList\":[{\"YuYueDateInfo\":{\"Date\":\"2026-12-15\"}}]}");
        gov("AuditAppointment/GetYuYueTimeList", "{\"YuYueTimeList\":["
                + "{\"YuYueTimeInfo\":{\"YuYueTimeStart\":\"14:00\",\"YuYueTimeEnd\":\"15:00\",\"YuYueSum\":\"5\",\"YiYuYueSum\":\"0\"}}]}");
        gov("NX_Interface_WX/NX_sendCode", "{\"code\":\"4711\",\"msg\":\"发送成功\"}");
        tap(confirm.findViewById(R.id.ll_appoint_date));
        waitForGov("AuditAppointment/GetYuYueDateList", 1);
        pick(popupList(), 0);
        tap(confirm.findViewById(R.id.ll_appoint_time));
        waitForGov("AuditAppointment/GetYuYueTimeList", 1);
        pick(popupList(), 0);
        tap(confirm.findViewById(R.id.btn_verify));
        waitForGov("NX_Interface_WX/NX_sendCode", 1);

        // the number is changed after the code was texted to 13800000007
        ((TextView) confirm.findViewById(R.id.et_phone)).setText("13900000009");
        ((TextView) confirm.findViewById(R.id.et_verify_code)).setText("4711");
        tap(confirm.findViewById(R.id.toolbar_right_text));
        assertEquals("请先检查验证码是否正确", ShadowToast.getTextOfLatestToast());
        assertTrue(govRequests("AuditAppointment/GetYuYueQNO").isEmpty());
    }

    @Test
    public void topicsOfTheBookingScreenAndOfTheClassificationListTheirTasks() throws Exception {
        gov("NX_Interface_WX/NX_getYuYueSBOu", "{\"TotalCount\":1,\"List\":[{\"Info\":{\"guid\":\"ou-g\",\"name\":\"公安局\"}}]}");
        gov("TaskKind/GetTaskKindsByCodeName", "{\"ItemList\":[{\"ItmeInfo\":{\"CodeName\":\"针对企业的事项主题分类\","
                + "\"ItemText\":\"设立变更\",\"ItemValue\":\"21\"}}]}");
        gov("NX_Interface_WX/NX_getYuYueTaskByZT", "{\"TotalCount\":\"1\",\"List\":[{\"Info\":{\"guid\":\"t5\",\"name\":\"公司登记\"}}]}");

        // booking, legal person: the topic page
        ReservationActivity reservation = fromServiceGrid(ReservationActivity.class);
        tap(reservation.findViewById(R.id.ll_legal));
        ReservationTopicActivity topics = follow(reservation, ReservationTopicActivity.class);
        tap(topics.findViewById(R.id.tv_theme));
        waitForGov("TaskKind/GetTaskKindsByCodeName", 1);
        assertTrue(govRequests("TaskKind/GetTaskKindsByCodeName").get(0).body.contains("针对企业的事项主题分类"));
        RecyclerView grid = topics.findViewById(R.id.rv_personal);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        tap(row(grid, 0));
        CityManagerOfficeActivity2 tasks = follow(topics, CityManagerOfficeActivity2.class);
        assertEquals("设立变更", ((TextView) tasks.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = tasks.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        String asked = govRequests("NX_Interface_WX/NX_getYuYueTaskByZT").get(0).body;
        assertTrue(asked, asked.contains("\"ItemValue\":\"21\"") && asked.contains("\"ApplyerType\":\"10\""));
        tap(row(list, 0));
        assertEquals("t5", started(tasks, GovAppointDetailActivity.class).getStringExtra("listGuid"));

        // the classification screen, personal topics first
        GovClassifyActivity classify = open(GovClassifyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GovClassifyActivity.class).putExtra(GovClassifyActivity.TYPE, GovClassifyActivity.TOPIC)
                .putExtra(GovClassifyActivity.WHICH_PERSON, GovClassifyActivity.PERSON));
        waitForGov("TaskKind/GetTaskKindsByCodeName", 2);
        assertTrue(govRequests("TaskKind/GetTaskKindsByCodeName").get(1).body.contains("\"针对个人的事项主题分类\""));
        row((android.view.ViewGroup) classify.findViewById(R.id.view_pager), 0); // the pager makes its pages when laid out
        settle();
        View topicPage = null;
        for (Fragment page : classify.getSupportFragmentManager().getFragments()) {
            if (!(page instanceof ApartmentFragment)) {
                continue;
            }
            android.widget.GridView grid1 = page.getView().findViewById(R.id.gridview);
            if (grid1.getCount() == 1 && "设立变更".contentEquals(((TextView) row(grid1, 0).findViewById(R.id.tv_content)).getText())) {
                topicPage = row(grid1, 0);
            }
        }
        tap(topicPage.findViewById(R.id.ll_item));
        Intent topic = started(classify, CityManagerOfficeActivity.class);
        assertEquals("针对个人的事项主题分类", topic.getStringExtra(CityManagerOfficeActivity.CODE_NAME_TYPE));
        assertEquals("21", topic.getStringExtra(CityManagerOfficeActivity.ITEM_VALUE));
    }

    private static String appointment(String guid, String time, String status) {
        return "{\"AppointmentInfo\":{\"AppointmentGuid\":\"" + guid + "\",\"AppointmentTime\":\"" + time
                + "\",\"YuYueStatus\":\"" + status + "\",\"TaskName\":\"房屋租赁备案\",\"TaskGuid\":\"t1\",\"NOrderNum\":\"A01\"}}";
    }

    @Test
    public void myAppointmentsTakeANumberOnlyInTheirTimeAndCanBeCancelled() throws Exception {
        logIn(true);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        gov("AuditAppointment/getAppointmentList", "{\"TotalCount\":3,\"AppointmentList\":["
                + appointment("a-now", today + " 00:00~23:59", "未取号") + ","
                + appointment("a-past", "2020-01-02 09:00~10:00", "未取号") + ","
                + appointment("a-taken", today + " 00:00~23:59", "已取号") + "]}");
        gov("NX_Interface_WX/NX_GetYuYueQNO", "{\"Status\":\"1\",\"Content\":\"A01号\"}");
        gov("AuditAppointment/deleteAppointment", "\"\"");

        MyPreorderActivity mine = open(MyPreorderActivity.class);
        RecyclerView today0 = pageOf(mine, PreorderTodayFragment.class).findViewById(R.id.recycler);
        waitFor(() -> today0.getAdapter().getItemCount() == 3);
        assertTrue(govRequests("AuditAppointment/getAppointmentList").get(0).body.contains("\"UserGuid\":\"guid-7\""));
        assertTrue(row(today0, 0).findViewById(R.id.btn_getnum).isEnabled());
        assertFalse(row(today0, 1).findViewById(R.id.btn_getnum).isEnabled());
        assertFalse(row(today0, 2).findViewById(R.id.btn_getnum).isEnabled());

        tap(row(today0, 0).findViewById(R.id.btn_getnum));
        waitForGov("NX_Interface_WX/NX_GetYuYueQNO", 1);
        String asked = govRequests("NX_Interface_WX/NX_GetYuYueQNO").get(0).body;
        assertTrue(asked, asked.contains("\"AppointmentGuid\":\"a-now\"") && asked.contains("\"Type\":\"5\""));
        assertEquals("预约成功A01号", ShadowToast.getTextOfLatestToast());
        assertEquals(2, today0.getAdapter().getItemCount());
        // the history page (all appointments) asks again
        waitForGov("AuditAppointment/getAppointmentList", 3);
        int history = 0;
        for (Backend.Request request : govRequests("AuditAppointment/getAppointmentList")) {
            history += request.body.contains("\"ShowType\":\"\"") ? 1 : 0;
        }
        assertEquals(2, history);

        tap(row(today0, 0).findViewById(R.id.btn_cancel_preorder));
        waitForGov("AuditAppointment/deleteAppointment", 1);
        assertTrue(govRequests("AuditAppointment/deleteAppointment").get(0).body.contains("\"AppointmentGuid\":\"a-past\""));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, today0.getAdapter().getItemCount());

        // the detail of the one left, cancelled there
        gov("NX_Interface_WX/NX_getYuYueDetail", "{\"Task\":\"房屋租赁备案\",\"Ouname\":\"住建局\",\"Window\":\"3号窗口\","
                + "\"SeriesNumber\":\"A01\",\"WaitNumber\":\"2\",\"UserName\":\"张三\"}");
        tap(row(today0, 0));
        MyPreorderDetailActivity detail = follow(mine, MyPreorderDetailActivity.class);
        TextView window = detail.findViewById(R.id.tv_win);
        waitFor(() -> "3号窗口".contentEquals(window.getText()));
        String detailAsked = govRequests("NX_Interface_WX/NX_getYuYueDetail").get(0).body;
        assertTrue(detailAsked, detailAsked.contains("\"YuyueGuid\":\"a-taken\"") && detailAsked.contains("\"ShowType\":\"yjyy\""));
        assertEquals("已取号", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertFalse(detail.findViewById(R.id.btn_getnum).isEnabled());
        tap(detail.findViewById(R.id.btn_cancel_preorder));
        waitForGov("AuditAppointment/deleteAppointment", 2);
        assertTrue(detail.isFinishing());
        assertEquals("updateTodayList", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}
