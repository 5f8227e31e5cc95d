/*
 * Walks the online service hall, work guidance with its search and material examples, and online
 * applying through to submission. Each screen is opened from the service-grid intent or from the
 * screen before it. The hall's action type decides the path: "160" shows 网上办事 and opens tasks for
 * online handling, while "161" shows 预约办事 and opens them for booking, and every list and search
 * reached from that hall makes the same choice. Applying is a fixed order of steps: task detail,
 * project creation, the applicant step, the material list, attachment upload and the two submit
 * requests. Answers are registered per path before a screen asks; a path left unanswered is failed
 * by the server, and the failure tests rely on that.
 */
package com.solrino.ningxiangconnect.activity.gov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.DeclareMateialActivity;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceActivity;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceDetailActivity;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceSearchActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.AllQCWBListActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.AttachmentListActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovSearchActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovServiceActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.NetDoWorkActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.OnLineDeclareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.Backend;

/**
 * The online service hall, work guidance and applying online with attachments, started from the service grid as
 * the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class GovHallJobsTest extends GovScreens {

    /**
     * One task detail shared by the guidance and applying tests. CONDITION serves as the sign that
     * the detail has loaded, LINK_TEL fills the window phone, and the single material carries the
     * example attachment guid ex-1.
     */
    private static final String TASK_DETAIL = "{\"TaskName\":\"房屋租赁备案\",\"Item_ID\":\"NX-001\",\"OUName\":\"住建局\","
            + "\"LINK_TEL\":\"0731-1234\",\"SUPERVISE_TEL\":\"0731-5678\",\"PROMISE_DAY\":\"5\",\"CHARGE_FLAG\":\"N\","
            + "\"CONDITION\":\"本市房屋\",\"TaskOutImgAttachGuid\":\"img-1\","
            + "\"MatericalList\":[{\"MatericalInfo\":{\"MatericalName\":\"租赁合同\",\"EXAMPLEATTACHGUID\":\"ex-1\"}}],"
            + "\"TaskFAQList\":[{\"TaskFAQInfo\":{\"Question\":\"要多久\",\"Answer\":\"五天\"}}]}";

    /**
     * The three answers the hall needs when it opens: two whole-online tasks, four topic items and
     * one department.
     */
    private void answerTheHall() {
        gov("NX_Interface_WX/NX_getBJMTaskList", "{\"TotalCount\":\"2\",\"TaskList\":["
                + "{\"TaskInfo\":{\"TaskGuid\":\"t1\",\"TaskName\":\"房屋租赁备案\",\"CHARGE_FLAG\":\"N\"}},"
                + "{\"TaskInfo\":{\"TaskGuid\":\"t2\",\"TaskName\":\"业主委员会备案\",\"CHARGE_FLAG\":\"Y\"}}]}");
        // Only three of the four items land in a grid, one each for personal topics, enterprise
        // topics and the enterprise lifecycle; the 别的分类 item fills none of them.
        gov("TaskKind/GetTaskKindsByCodeName", "{\"ItemList\":["
                + "{\"ItmeInfo\":{\"CodeName\":\"针对个人的事项主题分类\",\"ItemText\":\"生育收养\",\"ItemValue\":\"11\"}},"
                + "{\"ItmeInfo\":{\"CodeName\":\"针对企业的事项主题分类\",\"ItemText\":\"设立变更\",\"ItemValue\":\"21\"}},"
                + "{\"ItmeInfo\":{\"CodeName\":\"针对企业生命周期的分类\",\"ItemText\":\"开办企业\",\"ItemValue\":\"31\"}},"
                + "{\"ItmeInfo\":{\"CodeName\":\"别的分类\",\"ItemText\":\"不显示\",\"ItemValue\":\"99\"}}]}");
        // This answer uses numbers for TotalCount and isurl rather than the quoted strings the
        // other answers use.
        gov("NX_Interface_WX/NX_getYuYueSBOu", "{\"TotalCount\":1,\"List\":[{\"Info\":{\"guid\":\"ou-1\",\"name\":\"住建局\",\"isurl\":0}}]}");
    }

    /**
     * Returns only once all three grids hold what answerTheHall gives (1 department, 2
     * whole-online tasks, 1 personal topic), so callers can tap rows straight away. With any other
     * answers the wait condition would not be met.
     */
    private GovServiceActivity openHall(String actionType) throws Exception {
        GovServiceActivity hall = open(GovServiceActivity.class, fromServiceGrid(GovServiceActivity.class, actionType));
        waitFor(() -> ((GridView) hall.findViewById(R.id.gv_gov_bmfw)).getCount() == 1
                && ((GridView) hall.findViewById(R.id.gv_gov_qcwb)).getCount() == 2
                && ((GridView) hall.findViewById(R.id.gv_gov_grbs)).getCount() == 1);
        return hall;
    }

    @Test
    public void serviceHallShowsTasksTopicsAndDepartmentsAndATopicLeadsToApplyingForItsTask() throws Exception {
        answerTheHall();
        // Action type "160" opens the online-handling hall.
        GovServiceActivity hall = openHall("160");

        assertEquals("网上办事", ((TextView) hall.findViewById(R.id.tv_title)).getText().toString());
        // Worked count: TotalCount "2" from NX_getBJMTaskList gives 宁乡市已提供2项全程网办服务>>.
        assertEquals("宁乡市已提供2项全程网办服务>>", ((TextView) hall.findViewById(R.id.tv_qcwb_count_hint)).getText().toString());
        // All four categories are asked for in one request as code names, each followed by a
        // semicolon, including the personal lifecycle one that the answer has no item for.
        assertTrue(govRequests("TaskKind/GetTaskKindsByCodeName").get(0).body.contains(
                "针对个人的事项主题分类;针对企业的事项主题分类;针对个人生命周期的分类;针对企业生命周期的分类;"));
        GridView lifecycle = hall.findViewById(R.id.gv_gov_smzq);
        assertEquals(1, ((GridView) hall.findViewById(R.id.gv_gov_frbs)).getCount());
        // The lifecycle grid stays empty until its tab is picked, and then shows the one
        // enterprise lifecycle item.
        assertEquals(0, lifecycle.getCount());
        tap(hall.findViewById(R.id.tv_dep_lifetime));
        assertEquals(1, lifecycle.getCount());

        // a department's tasks
        gov("NX_Interface_WX/NX_getYuYueTask", "{\"TotalCount\":\"1\",\"List\":[{\"Info\":{\"guid\":\"t3\",\"name\":\"物业备案\",\"charge_flag\":\"N\"}}]}");
        // A department row opens that department's task list, which is requested by the
        // department's guid ou-1.
        tap(row((GridView) hall.findViewById(R.id.gv_gov_bmfw), 0));
        CityManagerOfficeActivity department = follow(hall, CityManagerOfficeActivity.class);
        RecyclerView departmentTasks = department.findViewById(R.id.recycler);
        waitFor(() -> departmentTasks.getAdapter().getItemCount() == 1);
        assertTrue(govRequests("NX_Interface_WX/NX_getYuYueTask").get(0).body.contains("\"OUGuid\":\"ou-1\""));

        // all tasks of the whole-online list
        tap(hall.findViewById(R.id.tv_qcwb_count_hint));
        // The hint hands over the whole-online tasks in the serializable qcwb_list extra, both of
        // the two that were loaded.
        Intent all = started(hall, AllQCWBListActivity.class);
        assertEquals(2, ((List<?>) all.getSerializableExtra("qcwb_list")).size());

        // a personal topic lists its tasks; a task opens online handling
        tap(row((GridView) hall.findViewById(R.id.gv_gov_grbs), 0));
        // This answer is registered after the tap; it only has to be in place for the topic
        // screen's own request, which is waited for below.
        gov("NX_Interface_WX/NX_getYuYueTaskByZT", "{\"TotalCount\":\"1\",\"List\":[{\"Info\":{\"guid\":\"t9\",\"name\":\"生育登记\",\"OUName\":\"卫健局\",\"charge_flag\":\"N\"}}]}");
        CityManagerOfficeActivity topic = follow(hall, CityManagerOfficeActivity.class);
        RecyclerView tasks = topic.findViewById(R.id.recycler);
        waitFor(() -> tasks.getAdapter().getItemCount() == 1);
        String asked = govRequests("NX_Interface_WX/NX_getYuYueTaskByZT").get(0).body;
        // A personal topic sends ApplyerType "20" together with its ItemValue "11".
        assertTrue(asked, asked.contains("\"ApplyerType\":\"20\"") && asked.contains("\"ItemValue\":\"11\""));
        tap(row(tasks, 0));
        // In this hall a task opens online handling, with its guid passed under
        // NetDoWorkActivity.TaskGuid.
        assertEquals("t9", started(topic, NetDoWorkActivity.class).getStringExtra(NetDoWorkActivity.TaskGuid));
    }

    @Test
    public void theHallsActionTypeDecidesWhetherATaskIsAppliedForOrBooked() throws Exception {
        answerTheHall();
        GovServiceActivity online = openHall("160");
        // Row 0 is t1, opened for online handling.
        tap(row((GridView) online.findViewById(R.id.gv_gov_qcwb), 0));
        assertEquals("t1", started(online, NetDoWorkActivity.class).getStringExtra("taskGuid"));

        // Action type "161" changes the title and sends the same rows to booking instead.
        GovServiceActivity booking = openHall("161");
        assertEquals("预约办事", ((TextView) booking.findViewById(R.id.tv_title)).getText().toString());
        tap(row((GridView) booking.findViewById(R.id.gv_gov_qcwb), 1));
        // Row 1 is t2, booked by its guid under listGuid.
        assertEquals("t2", started(booking, GovAppointDetailActivity.class).getStringExtra("listGuid"));

        // the whole-online list of the booking hall books too
        tap(booking.findViewById(R.id.tv_qcwb_count_hint));
        AllQCWBListActivity all = follow(booking, AllQCWBListActivity.class);
        ListView tasks = all.findViewById(R.id.listview);
        waitFor(() -> tasks.getAdapter().getCount() == 2);
        // A ListView row is clicked through performItemClick, which calls the list's item-click
        // listener with position 0.
        tasks.performItemClick(row(tasks, 0), 0, 0);
        // The full list opened from the booking hall books as well, so the booking choice reaches
        // this screen too.
        assertEquals("t1", started(all, GovAppointDetailActivity.class).getStringExtra("listGuid"));
    }

    @Test
    public void theHallsSearchFindsTasksToApplyForOrToBook() throws Exception {
        answerTheHall();
        // One search hit, shared by both halls' searches.
        gov("AuditTask/GetTaskList", "{\"TotalCount\":\"1\",\"TaskList\":[{\"TaskInfo\":"
                + "{\"TaskGuid\":\"t1\",\"TaskName\":\"房屋租赁备案\",\"OUName\":\"住建局\"}}]}");
        GovServiceActivity online = openHall("160");
        tap(online.findViewById(R.id.toolbar_right));
        GovSearchActivity search = follow(online, GovSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_search)).setText("租赁");
        tap(search.findViewById(R.id.tv_edit));
        waitForGov("AuditTask/GetTaskList", 1);
        // The typed word is sent as TaskName.
        assertTrue(govRequests("AuditTask/GetTaskList").get(0).body.contains("\"TaskName\":\"租赁\""));
        RecyclerView found = search.findViewById(R.id.recycler);
        assertEquals(1, found.getAdapter().getItemCount());
        tap(row(found, 0));
        // From the online hall's search, the hit opens online handling.
        assertEquals("t1", started(search, NetDoWorkActivity.class).getStringExtra("taskGuid"));

        GovServiceActivity booking = openHall("161");
        tap(booking.findViewById(R.id.toolbar_right));
        GovSearchActivity bookingSearch = follow(booking, GovSearchActivity.class);
        ((TextView) bookingSearch.findViewById(R.id.et_search)).setText("租赁");
        tap(bookingSearch.findViewById(R.id.tv_edit));
        // This is the second request to the same path, now from the booking hall's search.
        waitForGov("AuditTask/GetTaskList", 2);
        RecyclerView bookable = bookingSearch.findViewById(R.id.recycler);
        assertEquals(1, bookable.getAdapter().getItemCount());
        tap(row(bookable, 0));
        // Here the same hit is booked, so the search follows the hall it was opened from.
        assertEquals("t1", started(bookingSearch, GovAppointDetailActivity.class).getStringExtra("listGuid"));

        // Replaces the answer so that the next search for the same word finds nothing.
        gov("AuditTask/GetTaskList", "{\"TotalCount\":\"0\",\"TaskList\":[]}");
        tap(bookingSearch.findViewById(R.id.tv_edit));
        waitForGov("AuditTask/GetTaskList", 3);
        // An empty answer gives a toast and clears the earlier hit from the list.
        assertEquals("没有搜索到结果哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bookable.getAdapter().getItemCount());
    }

    @Test
    public void workGuidanceListsHotTasksAndShowsATasksDetailAndItsMaterials() throws Exception {
        // One hot task for the list; the detail and the attachment address follow from tapping it.
        gov("NX_AuditTask/GetHotTaskNoType", "{\"TotalCount\":\"1\",\"HotTaskList\":[{\"TaskInfo\":"
                + "{\"TaskGuid\":\"t1\",\"TaskName\":\"房屋租赁备案\",\"OUName\":\"住建局\",\"CHARGE_FLAG\":\"N\"}}]}");
        gov("AuditTask/GetTaskDetail", TASK_DETAIL);
        gov("Attach/GetAttachURL", "{\"AttachURL\":\"http://files.example/ex-1.doc\"}");

        DoWorkGuidanceActivity guidance = open(DoWorkGuidanceActivity.class, fromServiceGrid(DoWorkGuidanceActivity.class, ""));
        RecyclerView list = guidance.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The hot list asks for page "1" first.
        assertTrue(govRequests("NX_AuditTask/GetHotTaskNoType").get(0).body.contains("\"CurrentPageIndex\":\"1\""));

        tap(row(list, 0));
        DoWorkGuidanceDetailActivity detail = follow(guidance, DoWorkGuidanceDetailActivity.class);
        TextView condition = detail.findViewById(R.id.tv_condition);
        // Waits until the CONDITION text reaches the screen, taken as the sign that the detail
        // answer has been applied, before the other fields are read.
        waitFor(() -> "本市房屋".contentEquals(condition.getText()));
        assertTrue(govRequests("AuditTask/GetTaskDetail").get(0).body.contains("\"TaskGuid\":\"t1\""));
        assertEquals("房屋租赁备案", ((TextView) detail.findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals("0731-1234", ((TextView) detail.findViewById(R.id.tv_window_tel)).getText().toString());

        tap(detail.findViewById(R.id.ll_material));
        DeclareMateialActivity materials = follow(detail, DeclareMateialActivity.class);
        settle();
        View material = row((RecyclerView) materials.findViewById(R.id.recycler), 0);
        // Materials are numbered from 1, so the only one reads 1、租赁合同.
        assertEquals("1、租赁合同", ((TextView) material.findViewById(android.R.id.text1)).getText().toString());
        // text2 asks for the example's address by its attachment guid, then opens that address
        // with ACTION_VIEW.
        tap(material.findViewById(android.R.id.text2));
        // The view intent starts only after the address answer arrives, so the test polls with
        // peek, which leaves the intent in place for getNextStartedActivity below.
        waitFor(() -> shadowOf(materials).peekNextStartedActivity() != null);
        assertTrue(govRequests("Attach/GetAttachURL").get(0).body.contains("\"AttachGuid\":\"ex-1\""));
        Intent view = shadowOf(materials).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://files.example/ex-1.doc", view.getDataString());
    }

    @Test
    public void workGuidanceSearchFindsTasksByNameAndOffersEarlierSearches() throws Exception {
        // No hot tasks, so the guidance list stays empty and only its search is used.
        gov("NX_AuditTask/GetHotTaskNoType", "{\"TotalCount\":\"0\",\"HotTaskList\":[]}");
        DoWorkGuidanceActivity guidance = open(DoWorkGuidanceActivity.class, fromServiceGrid(DoWorkGuidanceActivity.class, ""));
        tap(guidance.findViewById(R.id.toolbar_right));
        // The search screen is built from the started intent and its controller is kept, so it can
        // be destroyed below and the history checked from a new instance.
        ActivityController<DoWorkGuidanceSearchActivity> screen = Robolectric.buildActivity(DoWorkGuidanceSearchActivity.class,
                started(guidance, DoWorkGuidanceSearchActivity.class)).setup();
        DoWorkGuidanceSearchActivity search = screen.get();
        tap(search.findViewById(R.id.tv_edit));
        // An empty box gets a toast and sends no request.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(govRequests("AuditTask/GetTaskList").isEmpty());

        gov("AuditTask/GetTaskList", "{\"TotalCount\":\"1\",\"TaskList\":[{\"TaskInfo\":"
                + "{\"TaskGuid\":\"t1\",\"TaskName\":\"房屋租赁备案\",\"OUName\":\"住建局\"}}]}");
        ((TextView) search.findViewById(R.id.et_search)).setText(" 房屋 ");
        tap(search.findViewById(R.id.tv_edit));
        waitForGov("AuditTask/GetTaskList", 1);
        String asked = govRequests("AuditTask/GetTaskList").get(0).body;
        // Each new search starts at page "1".
        assertTrue(asked, asked.contains("\"TaskName\":\"房屋\"") && asked.contains("\"CurrentPageIndex\":\"1\""));
        RecyclerView found = search.findViewById(R.id.recyclerview);
        assertEquals(1, found.getAdapter().getItemCount());
        tap(row(found, 0));
        // A hit in the guidance search opens the task detail, not online handling or booking.
        assertEquals("t1", started(search, DoWorkGuidanceDetailActivity.class).getStringExtra("taskGuid"));
        // After the first screen is destroyed, the next screen can only offer what was saved.
        screen.pause().stop().destroy();

        // opened again: the earlier search is offered, and a search that finds nothing says so
        gov("AuditTask/GetTaskList", "{\"TotalCount\":\"0\",\"TaskList\":[]}");
        DoWorkGuidanceSearchActivity again = open(DoWorkGuidanceSearchActivity.class);
        // Because of the earlier search the history row is shown, and its first tag is that word.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history).getVisibility());
        TextView earlier = (TextView) ((ViewGroup) again.findViewById(R.id.flowTagGroup)).getChildAt(0);
        assertEquals("房屋", earlier.getText().toString());
        // Tapping the tag searches that word again; the empty answer gives 暂无数据 and an empty list.
        tap(earlier);
        waitForGov("AuditTask/GetTaskList", 2);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /**
     * The caller must first log in with the real-name check passed, or the toolbar tap does not
     * open the declare screen. The helper opens task t1, waits for its detail, follows to the
     * declare screen and returns once the creation request has carried t1. The creation answer p-1
     * is registered here.
     */
    private OnLineDeclareActivity declareFromTaskDetail() throws Exception {
        gov("AuditTask/GetTaskDetail", TASK_DETAIL);
        gov("AuditProject/CreateProject", "{\"ProjectGuid\":\"p-1\"}");
        NetDoWorkActivity task = open(NetDoWorkActivity.class,
                NetDoWorkActivity.newIntent(RuntimeEnvironment.getApplication(), NetDoWorkActivity.class)
                        .putExtra("taskGuid", "t1"));
        waitForGov("AuditTask/GetTaskDetail", 1);
        tap(task.findViewById(R.id.toolbar_right));
        OnLineDeclareActivity declare = follow(task, OnLineDeclareActivity.class);
        waitForGov("AuditProject/CreateProject", 1);
        assertTrue(govRequests("AuditProject/CreateProject").get(0).body.contains("\"TaskGuid\":\"t1\""));
        return declare;
    }

    @Test
    public void applyingOnlineCreatesTheProjectUploadsARequiredMaterialAndSubmits() throws Exception {
        logIn(true);
        gov("AuditProject/getMaterialList", "{\"MaterialList\":[{\"MaterialInfo\":{\"MaterialName\":\"身份证\","
                + "\"MaterialGuid\":\"m-1\",\"Necessity\":\"必要\",\"ClientGuid\":\"c-1\",\"MaxAttachCount\":\"3\"}}]}");
        // The upload answer, a ReturnInfo with Code "1", is put straight on the backend under the
        // GOV prefix instead of going through gov.
        backend.put(GOV + "Attach/AttachUpload", "{\"ReturnInfo\":{\"Code\":\"1\"}}");
        // Both submit steps get a bare JSON empty string as their answer.
        gov("AuditProject/BeforeSubmitProject", "\"\"");
        gov("AuditProject/SubmitProject", "\"\"");
        OnLineDeclareActivity declare = declareFromTaskDetail();
        // The applicant field is filled in from the logged-in user.
        assertEquals("张三", ((TextView) declare.findViewById(R.id.ed_applier)).getText().toString());

        // The first press leaves the applicant step and asks for the materials of project p-1.
        tap(declare.findViewById(R.id.bt_login));
        waitForGov("AuditProject/getMaterialList", 1);
        assertTrue(govRequests("AuditProject/getMaterialList").get(0).body.contains("\"ProjectGuid\":\"p-1\""));
        RecyclerView materials = declare.findViewById(R.id.recycler);
        assertEquals(1, materials.getAdapter().getItemCount());

        // a required material not uploaded yet stops the submission
        tap(declare.findViewById(R.id.bt_login));
        assertEquals("身份证是必须上传的材料哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(govRequests("AuditProject/BeforeSubmitProject").isEmpty());

        // its attachment list: a picture picked from the album is uploaded under the material's client guid
        tap(row(materials, 0).findViewById(R.id.ll_upload));
        // The upload area starts the attachment list. Robolectric only records started activities,
        // so the test opens the list itself from that intent.
        Intent toAttachments = started(declare, AttachmentListActivity.class);
        AttachmentListActivity attachments = open(AttachmentListActivity.class, toAttachments);
        pickPicture(attachments);
        TextView info = attachments.findViewById(R.id.tv_upload_info);
        // Worked count: MaxAttachCount "3" with one upload done gives 1 uploaded and 3 - 1 = 2
        // left.
        waitFor(() -> "已上传1个附件,还能上传2个附件".contentEquals(info.getText()));
        Backend.Request upload = govRequests("Attach/AttachUpload").get(0);
        // The material's ClientGuid c-1 goes in the query under the name CliengGuid, and the file
        // goes in the body under its own name.
        assertEquals("CliengGuid=c-1", upload.query);
        assertTrue(upload.body.contains("filename=\"licence.jpg\""));

        // Back sets the list's result. Robolectric does not deliver it to the declare screen by
        // itself, so receiveResult passes the result code and intent on.
        attachments.onBackPressed();
        shadowOf(declare).receiveResult(toAttachments, shadowOf(attachments).getResultCode(), shadowOf(attachments).getResultIntent());
        // The third press submits. BeforeSubmitProject goes first with the applicant, certificate
        // number, project and user guid; SubmitProject follows with the project guid and is waited
        // for as the later call.
        tap(declare.findViewById(R.id.bt_login));
        waitForGov("AuditProject/SubmitProject", 1);
        String info1 = govRequests("AuditProject/BeforeSubmitProject").get(0).body;
        assertTrue(info1, info1.contains("\"ApplerName\":\"张三\"") && info1.contains("\"CertNum\":\"430124199001010017\"")
                && info1.contains("\"ProjectGuid\":\"p-1\"") && info1.contains("\"UserGuid\":\"guid-7\""));
        assertTrue(govRequests("AuditProject/SubmitProject").get(0).body.contains("\"ProjectGuid\":\"p-1\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit shows the third step.
        assertEquals(View.VISIBLE, declare.findViewById(R.id.ll_pace_3).getVisibility());
    }

    @Test
    public void aFailedProjectCreationIsToldAndAskedAgainBeforeTheNextStep() throws Exception {
        logIn(true);
        gov("AuditTask/GetTaskDetail", TASK_DETAIL);
        NetDoWorkActivity task = open(NetDoWorkActivity.class,
                NetDoWorkActivity.newIntent(RuntimeEnvironment.getApplication(), NetDoWorkActivity.class)
                        .putExtra("taskGuid", "t1"));
        waitForGov("AuditTask/GetTaskDetail", 1);
        tap(task.findViewById(R.id.toolbar_right));
        OnLineDeclareActivity declare = follow(task, OnLineDeclareActivity.class);
        // CreateProject has no answer yet, so the project creation on entry fails with this toast.
        waitFor(() -> "网络请求失败，请重试".equals(ShadowToast.getTextOfLatestToast())); // nothing answers: the server fails it

        // Now answered; pressing the button retries the creation before the screen moves past the
        // first step.
        gov("AuditProject/CreateProject", "{\"ProjectGuid\":\"p-1\"}");
        tap(declare.findViewById(R.id.bt_login));
        waitForGov("AuditProject/CreateProject", 2);
        // After the retried creation the first step is still shown and no material list has been
        // asked for.
        assertEquals(View.VISIBLE, declare.findViewById(R.id.ll_pace_1).getVisibility());
        assertTrue(govRequests("AuditProject/getMaterialList").isEmpty());
    }

    /** Adds a picture as the user does: the add button, the album, one picture picked. */
    private static void pickPicture(AttachmentListActivity attachments) throws Exception {
        // The add button opens a popup window, and its album entry starts the picker.
        tap(attachments.findViewById(R.id.toolbar_right));
        View photos = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_photo_repo);
        tap(photos);
        Intent album = started(attachments, ImageGridActivity.class);
        // A three-byte file in the cache directory is enough for the upload body to carry
        // licence.jpg.
        File picture = new File(attachments.getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {1, 2, 3});
        }
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Returns the picker's result in the picker's own form, RESULT_CODE_ITEMS with a one-item
        // ImageItem list in EXTRA_RESULT_ITEMS, and this starts the upload.
        shadowOf(attachments).receiveResult(album, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void declaringNeedsALoginAndARealNameAndTheFormItsApplicant() throws Exception {
        gov("AuditTask/GetTaskDetail", TASK_DETAIL);
        // Built with a kept controller so that pause and resume can replay coming back from the
        // login screen.
        ActivityController<NetDoWorkActivity> screen = Robolectric.buildActivity(NetDoWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetDoWorkActivity.class).putExtra("taskGuid", "t1")).setup();
        NetDoWorkActivity task = screen.get();
        waitForGov("AuditTask/GetTaskDetail", 1);
        // The task's first fragment holds its basic information, including the task name.
        View baseInfo = task.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("房屋租赁备案", ((TextView) baseInfo.findViewById(R.id.tv_title)).getText().toString());
        tap(task.findViewById(R.id.toolbar_right));
        // Without a login the screen shows a dialog rather than a toast, and starts nothing.
        assertEquals("您还未登录哦！", shadowOf((AlertDialog) latestDialog()).getMessage().toString());
        assertNull(shadowOf(task).getNextStartedActivity());

        // back from the login screen, logged in without the real-name check
        logIn(false);
        // The screen is paused and resumed after each login change, as it would be on returning
        // from the login screen.
        screen.pause().resume();
        tap(task.findViewById(R.id.toolbar_right));
        assertEquals("您还没有实名认证哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(task).getNextStartedActivity());

        logIn(true);
        screen.pause().resume();
        tap(task.findViewById(R.id.toolbar_right));
        // Registered after the tap, but still in time for the creation request that is waited for
        // below.
        gov("AuditProject/CreateProject", "{\"ProjectGuid\":\"p-1\"}");
        OnLineDeclareActivity declare = follow(task, OnLineDeclareActivity.class);
        waitForGov("AuditProject/CreateProject", 1);
        ((TextView) declare.findViewById(R.id.ed_applier)).setText("");
        tap(declare.findViewById(R.id.bt_login));
        assertEquals("请填写申请人", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, declare.findViewById(R.id.ll_pace_1).getVisibility());
        assertTrue(govRequests("AuditProject/getMaterialList").isEmpty());
    }

    @Test
    public void aFailedUploadAddsNoAttachment() throws Exception {
        // Opened directly with no earlier uploads, client guid c-1 and a cap of "3" passed as a
        // string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachmentListActivity.class)
                .putParcelableArrayListExtra("realUploadBeanList", new ArrayList<>())
                .putExtra("clientMaterialGuid", "c-1").putExtra("maxcount", "3");
        AttachmentListActivity attachments = open(AttachmentListActivity.class, intent);
        pickPicture(attachments); // nothing answers the upload: the server fails it
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed upload is tried once and not repeated.
        assertEquals(1, govRequests("Attach/AttachUpload").size());
        // Worked count: no upload was kept, so 0 are uploaded and 3 are left; the swipe list has
        // no rows and the screen stays open.
        assertEquals("已上传0个附件,还能上传3个附件", ((TextView) attachments.findViewById(R.id.tv_upload_info)).getText().toString());
        assertEquals(0, ((ViewGroup) attachments.findViewById(R.id.swipe_list)).getChildCount());
        assertFalse(attachments.isFinishing());
    }
}
