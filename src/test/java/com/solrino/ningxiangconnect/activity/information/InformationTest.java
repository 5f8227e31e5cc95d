/*
 * Checks, against a stubbed backend, how a user manages the information tab's columns and how the
 * news and notices searches behave. `openInformationTab` stubs a single column with empty news and
 * top news, opens `MainActivity`, and waits for the tab and its first news request. Later request
 * counts and stubs therefore act only on what the test does next. Taps go through `tap`, which
 * idles the main looper before clicking, and encoded queries are compared after decoding with
 * `query`.
 */
package com.solrino.ningxiangconnect.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.AppTestBase;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.activity.home.ComprehensiveInformationActivity;
import com.solrino.ningxiangconnect.activity.home.MainActivity;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The information tab's columns as a user manages them, and the news search.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationTest extends AppTestBase {

    /**
     * Stubs one column, 要闻 with id 1, and empty lists so that the tab loads without content.
     */
    private MainActivity openInformationTab() throws Exception {
        backend.put("bt_app_api/message/getInfoType", "{\"ret\":1,\"data\":["
                + "{\"id\":1,\"typeName\":\"要闻\",\"isConfig\":1,\"linkUrl\":\"\"}]}");
        backend.put("bt_app_api/message/getTopInfo", "{\"ret\":1,\"data\":[]}");
        backend.put("bt_app_api/message/getInfo", "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":[]}}");
        MainActivity main = (MainActivity) open(new Intent(app, MainActivity.class)).get();
        final TabLayout tabs = main.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 1);
        // Waits for the column's first news request, so that it has already happened before the
        // test counts or replaces stubs.
        waitFor(() -> backend.requests("bt_app_api/message/getInfo").stream().anyMatch(r -> r.query.contains("typeId=1")));
        return main;
    }

    /**
     * Used for views whose click handlers drop a click that comes too soon after another, as the
     * toolbar and search buttons do here.
     */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper(); // ButterKnife's debounce
        view.performClick();
    }

    /**
     * Decodes a percent-encoded query for readable comparison. UTF-8 is always supported in Java,
     * so the catch only satisfies the checked exception.
     */
    private static String query(String query) {
        try {
            return URLDecoder.decode(query, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aLoggedInUserChoosesTheColumnsAndTheTabsFollow() throws Exception {
        MainActivity main = openInformationTab();
        tap(main.findViewById(R.id.tv_add_type));
        // Without a login the add button only shows a toast and opens nothing.
        assertEquals("您还没有登录哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        // `isConfig` 1 marks a chosen column, so only 要闻 starts chosen.
        backend.put("bt_app_api/message/getCustomerInfoType", "{\"ret\":1,\"data\":["
                + "{\"id\":1,\"typeName\":\"要闻\",\"isConfig\":1,\"linkUrl\":\"\"},"
                + "{\"id\":2,\"typeName\":\"通知\",\"isConfig\":0,\"linkUrl\":\"\"},"
                + "{\"id\":3,\"typeName\":\"专题\",\"isConfig\":0,\"linkUrl\":\"\"}]}");
        backend.put("bt_app_api/message/updateCustomerInfoType", "{\"ret\":1,\"msg\":\"\"}");
        tap(main.findViewById(R.id.tv_add_type));
        InformationTypeManageActivity manage = openStarted(InformationTypeManageActivity.class);
        assertEquals("customerId=7", requested("bt_app_api/message/getCustomerInfoType").query);
        final GridView columns = manage.findViewById(R.id.gv_info_type);
        waitFor(() -> columns.getAdapter().getCount() == 3);

        // the last chosen column stays
        columns.getAdapter().getView(0, null, columns).performClick();
        // Unchoosing the only chosen column is refused with a toast.
        assertEquals("至少保留一个栏目", ShadowToast.getTextOfLatestToast());
        // Chooses 专题 (3), unchooses 要闻 (1) and chooses 通知 (2), leaving 2 and 3 chosen.
        columns.getAdapter().getView(2, null, columns).performClick();
        columns.getAdapter().getView(0, null, columns).performClick();
        columns.getAdapter().getView(1, null, columns).performClick();

        // Leaving through the toolbar saves the choice and finishes. The request lists 2 before 3
        // even though 3 was chosen first.
        tap(manage.findViewById(R.id.toolbar_left));
        assertEquals("customerId=7&type=2,3", query(requested("bt_app_api/message/updateCustomerInfoType").query));
        assertTrue(manage.isFinishing());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The home screen's tabs follow the saved choice without reopening it.
        assertEquals(2, tabs.getTabCount());
        assertEquals("通知", tabs.getTabAt(0).getText().toString());
        assertEquals("专题", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void theNewsSearchWantsAWordListsWhatTheServerFindsAndOpensAnArticle() throws Exception {
        MainActivity main = openInformationTab();
        tap(main.findViewById(R.id.ll_search));
        InformationSearchActivity search = openStarted(InformationSearchActivity.class);
        // Requests so far, so that the empty search can be shown to add none.
        int searchesBefore = backend.requests("bt_app_api/message/getInfo").size();

        tap(search.findViewById(R.id.tv_edit));
        // An empty field only shows a toast and sends no request.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(searchesBefore, backend.requests("bt_app_api/message/getInfo").size());

        backend.put("bt_app_api/message/getInfo", "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":["
                + "{\"id\":21,\"infoTitle\":\"城市公交调整\",\"url\":\"http://127.0.0.1/info/21.html\",\"publishTime\":\"2019-02-01\",\"viewCount\":\"3\"}]}}");
        backend.put("bt_app_api/message/updateViewCount", "{\"ret\":1}");
        ((EditText) search.findViewById(R.id.et_search)).setText(" 公交 ");
        // The spaces around " 公交 " are dropped, so the request carries `title=公交`, page 1 and 20
        // per page.
        tap(search.findViewById(R.id.tv_edit));
        waitFor(() -> backend.requests("bt_app_api/message/getInfo").stream()
                .anyMatch(r -> "title=公交&page=1&pageSize=20".equals(query(r.query))));
        final RecyclerView results = search.findViewById(R.id.recyclerview);
        waitFor(() -> results.getAdapter().getItemCount() == 1);

        row(results, 0).performClick();
        // Opening a result first reports the view with its `infoId`.
        assertEquals("infoId=21", requested("bt_app_api/message/updateViewCount").query);
        ShareableInformationModel article = (ShareableInformationModel)
                started(CommonWebViewActivity.class).getSerializableExtra("key_shareable_info");
        assertEquals("http://127.0.0.1/info/21.html", article.getInfoUrl());

        // the server refuses: its message, and no old results
        backend.put("bt_app_api/message/getInfo", "{\"ret\":0,\"msg\":\"系统繁忙\"}");
        tap(search.findViewById(R.id.tv_edit));
        // On `ret` 0 the old results are cleared and the server's `msg` is shown.
        waitFor(() -> results.getAdapter().getItemCount() == 0);
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNoticesSearchListsWhatItFindsAndLogsOutAnExpiredLogin() throws Exception {
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "t7");
        backend.put("bt_app_api/message/getHomePageTopMessage", "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":["
                + "{\"id\":31,\"title\":\"停水通知\",\"publishTime\":\"2019-03-01\",\"viewCount\":4,\"url\":\"http://127.0.0.1/msg/31.html\"}]}}");
        // as the service tab's notices open it
        ComprehensiveInformationActivity notices = (ComprehensiveInformationActivity)
                open(new Intent(app, ComprehensiveInformationActivity.class)).get();
        // The notices screen's search is opened marked with `from` = `COMPREHENSIVE_MSG_SEARCH`,
        // which routes it to the notices endpoint.
        tap(notices.findViewById(R.id.toolbar_right));
        InformationSearchActivity search = openStarted(InformationSearchActivity.class);
        assertEquals(InformationSearchActivity.COMPREHENSIVE_MSG_SEARCH, search.getIntent().getIntExtra("from", 0));

        ((EditText) search.findViewById(R.id.et_search)).setText("停水");
        tap(search.findViewById(R.id.tv_edit));
        final RecyclerView results = search.findViewById(R.id.recyclerview);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        // Compared encoded. The notices search sends `type=2` with the title and paging, and no
        // `typeId`.
        assertTrue(backend.requests("bt_app_api/message/getHomePageTopMessage").stream()
                .anyMatch(r -> r.query.equals("title=%E5%81%9C%E6%B0%B4&type=2&page=1&pageSize=20")));

        // `ret` -10 shows the server's message and logs the user out.
        backend.put("bt_app_api/message/getHomePageTopMessage", "{\"ret\":-10,\"msg\":\"登录已过期\"}");
        tap(search.findViewById(R.id.tv_edit));
        waitFor(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
        // The default `true` means the assertion passes only if `false` was actually stored. The
        // token is removed.
        assertEquals(false, Hawk.get("isLogin", true));
        assertNull(Hawk.get("token", null));
    }

    @Test
    public void aRefusedColumnListShowsTheRetryViewWhoseRefreshLoadsTheColumns() throws Exception {
        // The column list is refused: the retry view replaces the content and the `msg` is shown
        // as a toast.
        backend.put("bt_app_api/message/getInfoType", "{\"ret\":0,\"msg\":\"服务维护中\"}");
        MainActivity main = (MainActivity) open(new Intent(app, MainActivity.class)).get();
        final View retry = main.findViewById(R.id.ll_no_network);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("服务维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.ll_has_network).getVisibility());

        backend.put("bt_app_api/message/getInfoType", "{\"ret\":1,\"data\":["
                + "{\"id\":1,\"typeName\":\"要闻\",\"isConfig\":1,\"linkUrl\":\"\"}]}");
        backend.put("bt_app_api/message/getTopInfo", "{\"ret\":1,\"data\":[]}");
        backend.put("bt_app_api/message/getInfo", "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":[]}}");
        // Refresh loads the columns again. With them in place, the content returns and the retry
        // view hides.
        tap(main.findViewById(R.id.tv_refresh));
        final TabLayout tabs = main.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_has_network).getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
    }
}
