/*
 * Tests the all-services, service-search and AI chat screens against canned Backend replies. Each
 * test puts JSON on an endpoint path, opens the screen, checks the query the app sent through
 * requested, and uses waitFor until the reply reaches the views. logIn writes the Hawk values that
 * the app sends as customerId and token. tap idles the main looper first so ButterKnife's debounce
 * does not drop back-to-back clicks. SERVICES is one group of two services: 医院, which is on the
 * home grid and opens HOSPITAL, and 公积金, which is not on it and has a URL instead of a view.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.AppTestBase;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.MainActivity;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The services beyond the home grid: all services, where a user picks the home apps, and the
 * service search; the AI service chat.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServiceTest extends AppTestBase {
    /**
     * Given as a string because a service's "view" field holds a class name; started(HOSPITAL)
     * checks that this class was launched.
     */
    private static final String HOSPITAL = "com.solrino.ningxiangconnect.activity.appservice.HospitalActivity";

    /**
     * is_home marks 医院 (id 5) as the only home app, so the home grid starts with one cell; 公积金 (id
     * 6) is the one a test adds.
     */
    private static final String SERVICES = "{\"ret\":1,\"data\":[{\"group\":\"医疗\",\"data\":["
            + "{\"group_id\":1,\"id\":5,\"is_home\":1,\"text\":\"医院\",\"view\":\"" + HOSPITAL + "\",\"url\":\"\",\"isLogin\":0},"
            + "{\"group_id\":1,\"id\":6,\"is_home\":0,\"text\":\"公积金\",\"view\":\"\",\"url\":\"http://127.0.0.1/fund.html\",\"isLogin\":0}]}]}";

    private static void logIn() {
        // user_id 7 and token t7 show up as customerId=7 and token=t7 in the queries checked
        // below.
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "t7");
    }

    private static void tap(View view) {
        ShadowLooper.idleMainLooper(); // ButterKnife's debounce
        view.performClick();
    }

    private static String query(String query) throws Exception {
        // Decodes percent-encoded UTF-8 so that queries carrying Chinese text can be compared as
        // plain text.
        return URLDecoder.decode(query, "UTF-8");
    }

    private MoreServiceActivity openMoreServices() throws Exception {
        // Put before open so the screen's first request already gets this reply.
        backend.put("bt_app_api/common/getServiceAppUrl", SERVICES);
        // as the service tab's "more" button opens it
        return (MoreServiceActivity) open(new Intent(app, MoreServiceActivity.class).putExtra("from", "SERVICE_TAB")).get();
    }

    /** The cell of a service in the list of all services. */
    private static View service(MoreServiceActivity more, int position) {
        ExpandableListView groups = more.findViewById(R.id.exListView);
        // Builds group 0's child straight from the adapter, because the expandable list on screen
        // is never laid out. Its GridView lists the group's services in SERVICES order, so
        // position 0 is 医院 and position 1 is 公积金.
        View child = groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups);
        GridView grid = child.findViewById(R.id.gridView);
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.rl_item);
    }

    @Test
    public void aLoggedInUserPicksTheHomeAppsAmongAllServices() throws Exception {
        logIn();
        backend.put("bt_app_api/common/updateTopAppUrl", "{\"ret\":1,\"msg\":\"\"}");
        MoreServiceActivity more = openMoreServices();
        // The list request carries customerId, taken from the Hawk user_id, and the client type.
        assertEquals("customerId=7&clientType=android", requested("bt_app_api/common/getServiceAppUrl").query);
        final GridView home = more.findViewById(R.id.gv_subscribed_services);
        // The home grid fills on the main thread after the reply arrives, so its adapter may still
        // be null at first.
        waitFor(() -> home.getAdapter() != null && home.getAdapter().getCount() == 1);

        TextView edit = more.findViewById(R.id.tv_edit);
        // In edit mode the button reads 完成, and tapping it again saves the choice.
        tap(edit);
        assertEquals("完成", edit.getText().toString());
        service(more, 1).performClick(); // add 公积金
        service(more, 0).performClick(); // remove 医院
        // One service added and one removed leaves the count at 1.
        assertEquals(1, home.getAdapter().getCount());
        tap(edit);
        // The save sends the home apps that remain, only id 6, as appUrlId, together with the
        // token.
        assertEquals("customerId=7&appUrlId=6&token=t7", requested("bt_app_api/common/updateTopAppUrl").query);
        // The label goes back to 管理 only after the reply has been handled.
        waitFor(() -> "管理".equals(edit.getText().toString()));

        // an expired login: the user is told, logged out, and the choice is undone
        backend.put("bt_app_api/common/updateTopAppUrl", "{\"ret\":-10,\"msg\":\"token error\"}");
        // With the reply set to ret -10, the checks below show the app treating it as an expired
        // login.
        tap(edit);
        service(more, 0).performClick(); // add 医院 again
        tap(edit);
        waitFor(() -> "您的登录已失效,请重新登陆哦~".equals(ShadowToast.getTextOfLatestToast()));
        // The app has cleared isLogin in Hawk, so the default false comes back.
        assertFalse(Hawk.get("isLogin", false));
        assertEquals("管理", edit.getText().toString());
        // Undone: the grid is back to one app even though 医院 was added.
        assertEquals(1, home.getAdapter().getCount());
    }

    @Test
    public void withoutALoginAllServicesShowTheHomeAppsAndAskForALoginToManage() throws Exception {
        // the service tab, whose "more" button opens all services
        backend.put("bt_app_api/common/getServiceAppUrl", SERVICES);
        // The home apps shown without a login come from this reply; the wait below polls until the
        // app has stored them in Hawk under homepage_customer_app.
        backend.put("bt_app_api/common/getHomeCustomerAppUrl", "{\"ret\":1,\"data\":{\"list\":[{\"layoutType\":1,\"id\":5,"
                + "\"text\":\"医院\",\"view\":\"" + HOSPITAL + "\",\"url\":\"\",\"param\":\"\",\"isLogin\":0}]}}");
        MainActivity main = (MainActivity) open(new Intent(app, MainActivity.class)).get();
        // Switches to the service tab, which shows a popup window holding the more button.
        tap(main.findViewById(R.id.ll_service_normal));
        ShadowLooper.idleMainLooper();
        waitFor(() -> Hawk.get("homepage_customer_app", null) != null);
        // The more button lives in a popup window, not among the activity's views, so it is found
        // through the latest popup.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.iv_more_service));
        MoreServiceActivity more = openStarted(MoreServiceActivity.class);
        final GridView home = more.findViewById(R.id.gv_subscribed_services);
        waitFor(() -> home.getAdapter() != null && home.getAdapter().getCount() == 1);
        // Without a login, a home cell still opens its view, HOSPITAL.
        home.getAdapter().getView(0, null, home).findViewById(R.id.rl_item).performClick();
        started(HOSPITAL);

        TextView edit = more.findViewById(R.id.tv_edit);
        // Managing needs a login: the user gets a toast, and the button stays at 管理.
        tap(edit);
        assertEquals("您还没有登录哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("管理", edit.getText().toString());
    }

    @Test
    public void withoutALoginOrCachedHomeAppsAllServicesStillShow() throws Exception {
        MoreServiceActivity more = openMoreServices();
        ExpandableListView groups = more.findViewById(R.id.exListView);
        // With no login and nothing cached, the groups list still fills from the reply, and the
        // hint for the empty home section stays visible.
        waitFor(() -> groups.getExpandableListAdapter() != null);
        assertEquals(1, groups.getExpandableListAdapter().getGroupCount());
        assertEquals(View.VISIBLE, more.findViewById(R.id.tv_subscribe_service_hint).getVisibility());
    }

    @Test
    public void theServiceSearchWantsAWordAndOpensTheServiceFound() throws Exception {
        logIn();
        MoreServiceActivity more = openMoreServices();
        tap(more.findViewById(R.id.ll_search));
        ServiceSearchActivity search = openStarted(ServiceSearchActivity.class);

        // An empty search word gets a toast and sends nothing.
        tap(search.findViewById(R.id.tv_edit));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("bt_app_api/common/searchForAppUrl").isEmpty());

        backend.put("bt_app_api/common/searchForAppUrl", "{\"ret\":1,\"data\":["
                + "{\"text\":\"医院\",\"imgUrl\":\"\",\"url\":\"\",\"isLogin\":0,\"view\":\"" + HOSPITAL + "\",\"param\":\"\"}]}");
        ((EditText) search.findViewById(R.id.et_search)).setText("医院");
        // customerId 7 comes from logIn; the query is decoded before the comparison because 医院 is
        // sent percent-encoded.
        tap(search.findViewById(R.id.tv_edit));
        assertEquals("text=医院&customerId=7", query(requested("bt_app_api/common/searchForAppUrl").query));
        final RecyclerView results = search.findViewById(R.id.recyclerview);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        // row lays out the list so the first result exists as a view that can be clicked.
        row(results, 0).performClick();
        started(HOSPITAL);
    }

    @Test
    public void theAiServiceAnswersAQuestionAndOffersRelatedOnes() throws Exception {
        // as a service grid button whose view names the screen opens it
        Intent intent = new Intent().setClassName(app, AIServiceActivity.class.getName());
        AIServiceActivity chat = (AIServiceActivity) open(intent).get();
        final RecyclerView talk = chat.findViewById(R.id.recyclerview);
        assertEquals(1, talk.getAdapter().getItemCount()); // the greeting

        // Empty input gets a toast and sends no request.
        tap(chat.findViewById(R.id.tv_send));
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());

        // The checks show that a reply with ret 2 and type 2 items appears as a list of suggested
        // questions, while the reply with ret 1 and a type 1 item below appears as a direct
        // answer.
        backend.put("bt_app_api/common/getAiQuestion", "{\"ret\":2,\"data\":{\"list\":["
                + "{\"type\":2,\"question\":\"社保卡怎么办理\"},{\"type\":2,\"question\":\"社保怎么缴费\"}]}}");
        EditText input = chat.findViewById(R.id.et_content);
        input.setText("社保");
        tap(chat.findViewById(R.id.tv_send));
        assertEquals("question=社保", query(requested("bt_app_api/common/getAiQuestion").query));
        // Three items: the greeting, the user's question and the suggestions. The input is also
        // cleared once the question is sent.
        waitFor(() -> talk.getAdapter().getItemCount() == 3);
        assertEquals("", input.getText().toString());
        assertEquals("社保", ((TextView) row(talk, 1).findViewById(R.id.tv_question)).getText().toString());
        LinearLayout answer = row(talk, 2).findViewById(R.id.ll_answer);
        // Child 0 is the heading and each suggestion follows it, so child 1 is 社保卡怎么办理.
        assertEquals("您是不是想问：", ((TextView) answer.getChildAt(0)).getText().toString());

        // a related question is asked with a tap
        backend.put("bt_app_api/common/getAiQuestion", "{\"ret\":1,\"data\":{\"list\":[{\"type\":1,\"answer\":\"带身份证到社保大厅办理\"}]}}");
        // Tapping a suggestion asks it as a new question, a second request to the same path.
        answer.getChildAt(1).performClick();
        // Waits for the second request first, because requested would return as soon as any
        // request to the path exists.
        waitFor(() -> backend.requests("bt_app_api/common/getAiQuestion").size() == 2);
        assertEquals("question=社保卡怎么办理", query(requested("bt_app_api/common/getAiQuestion").query));
        // Two more items: the tapped question and its answer.
        waitFor(() -> talk.getAdapter().getItemCount() == 5);
        LinearLayout reply = row(talk, 4).findViewById(R.id.ll_answer);
        assertEquals("带身份证到社保大厅办理", ((TextView) reply.getChildAt(0)).getText().toString());
    }
}
