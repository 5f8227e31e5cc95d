/*
 * Drives the hall's case-progress and queue-number screens against the backend set up by
 * GovScreens. Each test first primes canned answers with gov or backend.put, opens a screen the
 * way the app would, and taps through it. It then checks both the request bodies the servers
 * recorded and what the screens show. Requests are kept oldest first, so the index given to
 * govRequests and the count given to waitForGov follow the order in which the taps caused them.
 * Toasts and dialogs are read from Robolectric's latest-shown records, so each assertion reads
 * what the tap just before it left.
 */
package com.solrino.ningxiangconnect.activity.gov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.HallQueueActivity;
import com.solrino.ningxiangconnect.activity.appservice.TakeNumberActivity;
import com.solrino.ningxiangconnect.activity.appservice.TakeNumberResultActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovWorkProgressDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovWorkProgressSearchActivity;
import com.solrino.ningxiangconnect.activity.my.MyProgressActivity;
import com.solrino.ningxiangconnect.activity.my.MyProgressSearchActivity;
import com.solrino.ningxiangconnect.activity.my.MyTakeNumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Backend;

/**
 * The progress of a case (the hall's search and the user's own cases), taking a queue number at a
 * department's window, the user's numbers and the hall's queue statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class GovQueueAndProgressJobsTest extends GovScreens {

    /**
     * One-case answer for the flow-number search. Its ProjectGuid p-1 must come back in the detail
     * request, and its FlowSN is what the list row shows. Both the hall's search and the user's
     * own case list use it.
     */
    private static final String PROJECTS = "{\"ProjectList\":[{\"ProjectInfo\":{\"ProjectGuid\":\"p-1\","
            + "\"TaskName\":\"房屋租赁备案\",\"FlowSN\":\"NX2026001\",\"Status\":\"审核中\",\"ApplyDate\":\"2026-12-01\","
            + "\"ApplyerName\":\"张三\"}}]}";
    /**
     * Detail answer whose OUName and CONDITION are read back on the detail screen. MaterialCount
     * "2" is expected to appear as the submitted label 已提交, not as a number.
     */
    private static final String DETAIL = "{\"Status\":\"审核中\",\"TaskName\":\"房屋租赁备案\",\"OUName\":\"住建局\","
            + "\"PROMISE_DAY\":\"5\",\"CHARGE_FLAG\":\"不收费\",\"ApplyDate\":\"2026-12-01\",\"CONDITION\":\"本市房屋\","
            + "\"MaterialCount\":\"2\"}";

    /**
     * Reads the current text of the view with this id; a ClassCastException follows if that view
     * is not a TextView.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theHallsProgressSearchFindsACaseByItsNumberAndShowsItsDetail() throws Exception {
        // Opened through fromServiceGrid, so the intent carries the same extras a tap on the home
        // grid would start it with.
        GovWorkProgressSearchActivity search = open(GovWorkProgressSearchActivity.class,
                fromServiceGrid(GovWorkProgressSearchActivity.class, ""));
        // With the field empty, the search is refused on the screen: only a toast, and the empty
        // request list proves nothing was sent.
        tap(search.findViewById(R.id.tv_edit));
        assertEquals("请输入你要查询的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(govRequests("NX_Interface_WX/NX_GetProjectByFlowSNWX").isEmpty());

        // An empty ProjectList is a successful answer with no cases, so the screen must toast
        // rather than fill the list.
        gov("NX_Interface_WX/NX_GetProjectByFlowSNWX", "{\"ProjectList\":[]}");
        ((TextView) search.findViewById(R.id.et_search)).setText(" NX2026001 ");
        tap(search.findViewById(R.id.tv_edit));
        waitForGov("NX_Interface_WX/NX_GetProjectByFlowSNWX", 1);
        assertEquals("没有查到相关信息哦~", ShadowToast.getTextOfLatestToast());
        // The input was typed as " NX2026001 " with spaces, but the Search field of the first
        // request holds it trimmed.
        assertTrue(govRequests("NX_Interface_WX/NX_GetProjectByFlowSNWX").get(0).body.contains("\"Search\":\"NX2026001\""));

        // Priming the path again replaces its answer; the field still holds the number, so the
        // next tap sends request 2 and gets the one case.
        gov("NX_Interface_WX/NX_GetProjectByFlowSNWX", PROJECTS);
        gov("AuditProject/getProjectDetail", DETAIL);
        tap(search.findViewById(R.id.tv_edit));
        waitForGov("NX_Interface_WX/NX_GetProjectByFlowSNWX", 2);
        RecyclerView list = search.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("NX2026001", ((TextView) row(list, 0).findViewById(R.id.tv_work_id)).getText().toString());

        tap(row(list, 0));
        // follow asserts that the row tap started the detail screen, then builds that screen from
        // the same intent.
        GovWorkProgressDetailActivity detail = follow(search, GovWorkProgressDetailActivity.class);
        waitForGov("AuditProject/getProjectDetail", 1);
        // The detail is asked for by the tapped row's ProjectGuid, not by the flow number that was
        // searched.
        assertTrue(govRequests("AuditProject/getProjectDetail").get(0).body.contains("\"ProjectGuid\":\"p-1\""));
        assertEquals("住建局", text(detail, R.id.tv_partment));
        assertEquals("本市房屋", text(detail, R.id.tv_solve_condition));
        assertEquals("已提交", text(detail, R.id.tv_material));
    }

    @Test
    public void myCasesListTheUsersCasesAndTheirSearchOpensACase() throws Exception {
        // logIn(true) stores user_guid guid-7; the user's own list sends it as UserGuid together
        // with an empty Search, through the same path as the hall search.
        logIn(true);
        gov("NX_Interface_WX/NX_GetProjectByFlowSNWX", PROJECTS);
        MyProgressActivity mine = open(MyProgressActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler);
        // The list loads by itself on creation; waitFor keeps running the main looper until the
        // background answer has filled the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        String asked = govRequests("NX_Interface_WX/NX_GetProjectByFlowSNWX").get(0).body;
        assertTrue(asked, asked.contains("\"UserGuid\":\"guid-7\"") && asked.contains("\"Search\":\"\""));

        tap(mine.findViewById(R.id.toolbar_right));
        MyProgressSearchActivity search = follow(mine, MyProgressSearchActivity.class);
        tap(search.findViewById(R.id.tv_edit));
        // This search refuses empty input with its own toast, worded differently from the hall's
        // search.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.et_search)).setText("张三");
        tap(search.findViewById(R.id.tv_edit));
        // The count is 2 because request 1 was the list's own load; the search reuses the path
        // with the typed name as Search.
        waitForGov("NX_Interface_WX/NX_GetProjectByFlowSNWX", 2);
        assertTrue(govRequests("NX_Interface_WX/NX_GetProjectByFlowSNWX").get(1).body.contains("\"Search\":\"张三\""));
        RecyclerView found = search.findViewById(R.id.recyclerview);
        assertEquals(1, found.getAdapter().getItemCount());
        tap(row(found, 0));
        // Only the started intent is checked here, for the ProjectGuid extra taken from the found
        // row; the detail screen itself is not opened.
        assertEquals("p-1", started(search, GovWorkProgressDetailActivity.class).getStringExtra("ProjectGuid"));
    }

    /**
     * Primes two departments, ou-z first and ou-g second, and a single task. Every department gets
     * the same task answer, so a change of department can only be seen in the OuGuid of the next
     * request.
     */
    private void answerTheDepartments() {
        gov("NX_Interface_WX/NX_GetQNoOuInfo", "{\"jsonQNoOuInfo\":[{\"OuName\":\"住建局\",\"OuGuid\":\"ou-z\"},"
                + "{\"OuName\":\"公安局\",\"OuGuid\":\"ou-g\"}]}");
        gov("NX_Interface_WX/NX_GetQNoYeWuInfo", "{\"jsonQNoYewuInfo\":[{\"tasktypename\":\"户籍办理\",\"taskguid\":\"t-h\"}]}");
    }

    /**
     * Opens the take-number screen and waits for the first department's task list, which has one
     * row for the one primed task.
     */
    private TakeNumberActivity takeNumberScreen() throws Exception {
        TakeNumberActivity take = open(TakeNumberActivity.class, fromServiceGrid(TakeNumberActivity.class, ""));
        RecyclerView tasks = take.findViewById(R.id.recyclerview);
        waitFor(() -> tasks.getAdapter().getItemCount() == 1);
        return take;
    }

    @Test
    public void takingANumberForADepartmentsTaskShowsTheQueueAndKeepsTheNumber() throws Exception {
        logIn(true);
        answerTheDepartments();
        // The queue answer lists two task types. The dialog must take the WaitNum of the row whose
        // TaskTypeName matches the tapped task: 户籍办理 gives 3, not the 9 of the other row.
        gov("NX_Interface_WX/NX_GetQueueInfo", "{\"jsonQueueInfo\":[{\"TaskTypeName\":\"婚姻登记\",\"WaitNum\":9},"
                + "{\"TaskTypeName\":\"户籍办理\",\"WaitNum\":3}]}");
        gov("NX_Interface_WX/NX_GetQNO", "{\"QNO\":\"A018\",\"Handlewindowno\":\"5号窗口\",\"WaitNum\":\"3\"}");
        // The number is also saved on the app's own API, outside GOV, so it is primed with
        // backend.put; ret 1 is its success answer.
        backend.put("bt_app_api/common/saveQueue", "{\"ret\":1,\"msg\":\"ok\"}");

        TakeNumberActivity take = takeNumberScreen();
        // The first department in the answer is preselected, and its OuGuid ou-z is the one the
        // first task request carries.
        assertEquals("住建局", text(take, R.id.tv_ou_name));
        assertTrue(govRequests("NX_Interface_WX/NX_GetQNoYeWuInfo").get(0).body.contains("\"OuGuid\":\"ou-z\""));

        // another department from the picker: its tasks, and the queue asked of it
        tap(take.findViewById(R.id.ll_select_dep));
        // Row 1 of the department dialog is ou-g; picking it reloads the tasks, which is the
        // second task request.
        tap(row((RecyclerView) latestDialog().findViewById(R.id.recyclerview), 1));
        waitForGov("NX_Interface_WX/NX_GetQNoYeWuInfo", 2);
        assertEquals("公安局", text(take, R.id.tv_ou_name));
        assertTrue(govRequests("NX_Interface_WX/NX_GetQNoYeWuInfo").get(1).body.contains("\"OuGuid\":\"ou-g\""));

        tap(row((RecyclerView) take.findViewById(R.id.recyclerview), 0));
        waitForGov("NX_Interface_WX/NX_GetQueueInfo", 1);
        // The queue lookup that follows the task tap uses the department picked last, not the
        // preselected one.
        assertTrue(govRequests("NX_Interface_WX/NX_GetQueueInfo").get(0).body.contains("\"OuGuid\":\"ou-g\""));
        Dialog tip = latestDialog();
        assertEquals("当前排队人数是【3】人，是否立即取号", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        tap(tip.findViewById(R.id.tv_ok));
        waitForGov("NX_Interface_WX/NX_GetQNO", 1);
        String asked = govRequests("NX_Interface_WX/NX_GetQNO").get(0).body;
        // The number request joins the task row's taskguid with the ID-card number and phone that
        // logIn stored.
        assertTrue(asked, asked.contains("\"taskguid\":\"t-h\"") && asked.contains("\"identitycardnum\":\"430124199001010017\"")
                && asked.contains("\"phonenum\":\"13800000007\""));

        // The result screen is started only after the number request has been answered.
        TakeNumberResultActivity result = follow(take, TakeNumberResultActivity.class);
        assertEquals("A018", text(result, R.id.tv_num));
        assertEquals("5号窗口", text(result, R.id.tv_window));
        assertEquals("办理业务：户籍办理", text(result, R.id.tv_task_name));
        assertEquals("等待人数：3", text(result, R.id.tv_wait_num));
        // The save goes out after the result screen is shown. Its query carries user_id 7 as
        // customerId, the wait count 3 and the number A018.
        waitFor(() -> !backend.requests("bt_app_api/common/saveQueue").isEmpty());
        String saved = backend.requests("bt_app_api/common/saveQueue").get(0).query;
        assertTrue(saved, saved.contains("customerId=7") && saved.contains("waitNum=3") && saved.contains("qNo=A018"));
    }

    @Test
    public void aTaskWithoutAWindowOrARefusedNumberOpensNoResult() throws Exception {
        logIn(true);
        answerTheDepartments();
        // the queue knows no such task: nobody waits for it
        gov("NX_Interface_WX/NX_GetQueueInfo", "{\"jsonQueueInfo\":[{\"TaskTypeName\":\"婚姻登记\",\"WaitNum\":9}]}");
        // Both codes in this answer are 1, so only its content refuses: an empty QNO and WaitNum,
        // and a window text instead of a window.
        gov("NX_Interface_WX/NX_GetQNO", "{\"QNO\":\"\",\"Handlewindowno\":\"该业务无办理窗口\",\"WaitNum\":\"\"}");
        TakeNumberActivity take = takeNumberScreen();
        tap(row((RecyclerView) take.findViewById(R.id.recyclerview), 0));
        waitForGov("NX_Interface_WX/NX_GetQueueInfo", 1);
        Dialog tip = latestDialog();
        // No TaskTypeName in the queue matches the tapped task, so the dialog shows a wait of 0.
        assertEquals("当前排队人数是【0】人，是否立即取号", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        tap(tip.findViewById(R.id.tv_ok));
        waitForGov("NX_Interface_WX/NX_GetQNO", 1);
        // A new dialog, distinct from the confirm dialog, is showing, and no result screen has
        // been started.
        assertTrue(latestDialog().isShowing());
        assertTrue(latestDialog() != tip);
        assertNull(shadowOf(take).getNextStartedActivity());

        // ReturnInfo code 1 with BusinessInfo code 0 makes a business refusal. govAnswer gives it
        // the descriptions 返回1 and 业务0.
        govAnswer("NX_Interface_WX/NX_GetQNO", "1", "0", "{}");
        tap(row((RecyclerView) take.findViewById(R.id.recyclerview), 0));
        // Each new tap on the task repeats the queue lookup, so both paths reach their second
        // request.
        waitForGov("NX_Interface_WX/NX_GetQueueInfo", 2);
        tap(latestDialog().findViewById(R.id.tv_ok));
        waitForGov("NX_Interface_WX/NX_GetQNO", 2);
        // Of the two descriptions, the toast shows 返回1, the ReturnInfo one.
        assertEquals("返回1", ShadowToast.getTextOfLatestToast()); // after the business answer's words
        assertNull(shadowOf(take).getNextStartedActivity());
        // Neither refused number reached the saveQueue request.
        assertTrue(backend.requests("bt_app_api/common/saveQueue").isEmpty());
    }

    /**
     * Builds one getQueue list item with the given id and number; its time, task, wait count and
     * window are the same in every item.
     */
    private static String number(String id, String no) {
        return "{\"id\":\"" + id + "\",\"q_no\":\"" + no + "\",\"q_time\":\"2026-12-14 09:00\",\"task_type_name\":\"户籍办理\","
                + "\"wait_num\":\"2\",\"handle_window_no\":\"5号窗口\"}";
    }

    @Test
    public void myNumbersAreListedAndTheSelectedOnesDeleted() throws Exception {
        logIn(true);
        // One page holding two numbers: id 31 (A018) in row 0 and id 32 (A019) in row 1.
        backend.put("bt_app_api/common/getQueue", "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":["
                + number("31", "A018") + "," + number("32", "A019") + "]}}");
        backend.put("bt_app_api/common/deleteQueue", "{\"ret\":1,\"msg\":\"ok\"}");
        MyTakeNumActivity mine = open(MyTakeNumActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String asked = backend.requests("bt_app_api/common/getQueue").get(0).query;
        // The first load asks for page 1 of 20 items for user 7.
        assertTrue(asked, asked.contains("customerId=7") && asked.contains("page=1") && asked.contains("pageSize=20"));
        assertEquals("A018", ((TextView) row(list, 0).findViewById(R.id.tv_num)).getText().toString());

        // The toolbar's right button switches the list into selection mode, where tv_delete and
        // each row's ll_selected respond.
        tap(mine.findViewById(R.id.toolbar_right));
        tap(mine.findViewById(R.id.tv_delete));
        // Delete with nothing selected only toasts; no dialog opens and no request is sent.
        assertEquals("请选中你要删除的选项", ShadowToast.getTextOfLatestToast());
        tap(row(list, 1).findViewById(R.id.ll_selected));
        tap(mine.findViewById(R.id.tv_delete));
        // Deletion is sent only after the confirm dialog's ok.
        tap(latestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> !backend.requests("bt_app_api/common/deleteQueue").isEmpty());
        // The request is recorded before its answer is handled, so settle lets the answer reach
        // the list.
        settle();
        // The query holds exactly the selected id, with no other parameters.
        assertEquals("id=32", backend.requests("bt_app_api/common/deleteQueue").get(0).query);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The primed getQueue answer still lists two numbers, so a count of 1 shows the row was
        // dropped from the adapter rather than reloaded.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A018", ((TextView) row(list, 0).findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void theHallsQueueStatisticsFollowThePickedDepartmentAndRefresh() throws Exception {
        // The hall's statistics take their departments from a path of their own, and the test runs
        // without logIn.
        gov("NX_Interface_WX/NX_GetQueueOuInfo", "{\"jsonQueueOuInfo\":[{\"OuName\":\"住建局\",\"OuGuid\":\"ou-z\"},"
                + "{\"OuName\":\"公安局\",\"OuGuid\":\"ou-g\"}]}");
        gov("NX_Interface_WX/NX_GetQueueInfo", "{\"jsonQueueInfo\":[{\"TaskTypeName\":\"户籍办理\",\"WaitNum\":4}]}");
        HallQueueActivity hall = open(HallQueueActivity.class, fromServiceGrid(HallQueueActivity.class, ""));
        RecyclerView list = hall.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("住建局", text(hall, R.id.tv_ou_name));
        // The row shows the WaitNum 4 of the first department's queue as text.
        assertEquals("4", ((TextView) row(list, 0).findViewById(R.id.tv_num)).getText().toString());
        List<Backend.Request> queues = govRequests("NX_Interface_WX/NX_GetQueueInfo");
        assertTrue(queues.get(0).body.contains("\"OuGuid\":\"ou-z\""));

        tap(hall.findViewById(R.id.ll_select_dep));
        tap(row((RecyclerView) latestDialog().findViewById(R.id.recyclerview), 1));
        waitForGov("NX_Interface_WX/NX_GetQueueInfo", 2);
        assertEquals("公安局", text(hall, R.id.tv_ou_name));
        assertTrue(govRequests("NX_Interface_WX/NX_GetQueueInfo").get(1).body.contains("\"OuGuid\":\"ou-g\""));

        // The toolbar's right button repeats the lookup for the department picked last, ou-g, and
        // confirms with a toast.
        tap(hall.findViewById(R.id.toolbar_right));
        waitForGov("NX_Interface_WX/NX_GetQueueInfo", 3);
        assertTrue(govRequests("NX_Interface_WX/NX_GetQueueInfo").get(2).body.contains("\"OuGuid\":\"ou-g\""));
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
    }
}
