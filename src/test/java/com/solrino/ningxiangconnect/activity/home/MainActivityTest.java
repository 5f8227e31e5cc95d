/*
 * Drives the home screen through Robolectric against a stubbed backend and checks the information
 * tab, the version check, the my tab and recreation. Each test first queues canned JSON on backend
 * paths with `backend.put`, because the activity fetches from them as soon as it opens. It then
 * opens `MainActivity`, waits with `waitFor` for the asynchronous loads to reach the views, and
 * clicks through them. It checks the recorded requests (`requested`, `backend.requests`) and the
 * activities or services the app started. `backend` and `app` come from `AppTestBase` and are
 * shared by every helper here.
 */
package com.solrino.ningxiangconnect.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrino.ningxiangconnect.AppTestBase;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.AppDownLoadActivity;
import com.solrino.ningxiangconnect.dialog.UpdateVersionDialog;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;
import com.solrino.ningxiangconnect.service.DownLoadService;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen as the app opens it: the information tab (columns, a column's news, an
 * article) and the version check (the update dialog and its download).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /**
     * A one-page news list holding a single article with `viewCount` "12". The list must show "阅读
     * 12" for it, and the later view-count stub returns 13 so that a refresh can be told apart.
     */
    private static final String NEWS = "{\"ret\":1,\"data\":{\"page_count\":1,\"list\":["
            + "{\"id\":11,\"infoTitle\":\"城市服务上线\",\"url\":\"http://127.0.0.1/info/11.html\",\"publishTime\":\"2019-01-01\",\"viewCount\":\"12\"}]}}";

    /**
     * Returns the controller rather than the activity so that tests can pause, resume or recreate
     * it.
     */
    private ActivityController<MainActivity> openMain() throws Exception {
        return open(new Intent(app, MainActivity.class));
    }

    /**
     * Builds a fresh row through the adapter with a null `convertView`, so the text is what the
     * adapter binds now rather than a recycled view. Position 1 is the first article, because
     * position 0 is the banner header.
     */
    private static TextView viewCount(ListView list, int position) {
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_view_count);
    }

    @Test
    public void theInformationTabShowsTheColumnsTheirNewsAndOpensAnArticle() throws Exception {
        // Three columns arrive here. The third has a `linkUrl`, so it is shown as a web page
        // instead of a news list.
        backend.put("bt_app_api/message/getInfoType", "{\"ret\":1,\"data\":["
                + "{\"id\":1,\"typeName\":\"要闻\",\"isConfig\":1,\"linkUrl\":\"\"},"
                + "{\"id\":2,\"typeName\":\"通知\",\"isConfig\":1,\"linkUrl\":\"\"},"
                + "{\"id\":3,\"typeName\":\"专题\",\"isConfig\":1,\"linkUrl\":\"http://127.0.0.1/topic.html\"}]}");
        // Top news for the banner at the head of the column's list.
        backend.put("bt_app_api/message/getTopInfo", "{\"ret\":1,\"data\":["
                + "{\"infoTitle\":\"头条\",\"picUrl\":\"\",\"url\":\"http://127.0.0.1/info/top.html\"}]}");
        backend.put("bt_app_api/message/getInfo", NEWS);
        // 13, not 12, so that the refreshed count can be told apart from the one in `NEWS`.
        backend.put("bt_app_api/message/getViewCount", "{\"ret\":1,\"data\":{\"viewCount\":\"13\"}}");

        ActivityController<MainActivity> main = openMain();
        final TabLayout tabs = main.get().findViewById(R.id.tabLayout);
        // The columns load asynchronously, so the tabs are read only once all three exist.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("要闻", tabs.getTabAt(0).getText().toString());
        assertEquals("通知", tabs.getTabAt(1).getText().toString());

        ViewPager pager = main.get().findViewById(R.id.viewPager);
        // `instantiateItem` hands back the fragment for the first column, whose view holds the
        // news list.
        final ListView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 2); // the banner header and the news
        // `anyMatch` is used because the same path may be called more than once. Column 1, page 1
        // must be among the calls.
        assertTrue(backend.requests("bt_app_api/message/getInfo").stream().anyMatch(r -> r.query.contains("typeId=1&page=1")));
        assertEquals("阅读 12", viewCount(list, 1).getText().toString());

        // the column's top news above it
        final Banner top = list.getAdapter().getView(0, null, list).findViewById(R.id.banner);
        // The banner becomes visible only after `getTopInfo` has loaded.
        waitFor(() -> top.getVisibility() == View.VISIBLE);
        ((ViewGroup) top.getChildAt(0)).getChildAt(0).performClick();
        // Clicking the first banner page opens the web view, carrying the top item under
        // `key_shareable_info`.
        assertEquals("http://127.0.0.1/info/top.html", ((ShareableInformationModel)
                started(CommonWebViewActivity.class).getSerializableExtra("key_shareable_info")).getInfoUrl());

        // Position 1 skips the banner header and taps the article itself.
        list.performItemClick(null, 1, 1);
        Intent article = started(CommonWebViewActivity.class);
        ShareableInformationModel info = (ShareableInformationModel) article.getSerializableExtra("key_shareable_info");
        assertEquals("http://127.0.0.1/info/11.html", info.getInfoUrl());
        assertEquals("城市服务上线", info.getInfoTitle());

        // back from the article: the list shows the article's new view count
        main.pause().resume();
        assertEquals("id=11", requested("bt_app_api/message/getViewCount").query);
        waitFor(() -> "阅读 13".equals(viewCount(list, 1).getText().toString()));

        // a column with a link is that web page
        tabs.getTabAt(2).select();
        // Lets the tab selection's page change run before the third column's fragment is read.
        ShadowLooper.idleMainLooper();
        WebView topic = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/topic.html", shadowOf(topic).getLastLoadedUrl());
    }

    /**
     * Searches every dialog shown so far, because other dialogs may exist. Returns null until an
     * update dialog is actually showing, which `waitFor` polls on.
     */
    private UpdateVersionDialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateVersionDialog && dialog.isShowing()) {
                return (UpdateVersionDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionIsOfferedAndAcceptingItDownloadsTheApk() throws Exception {
        // `type` 0 is an optional update, so the mandatory note must stay `GONE`.
        backend.put("bt_app_api/version/getLastestVersion",
                "{\"ret\":1,\"type\":0,\"versionCode\":\"23\",\"versionContent\":\"新功能\",\"url\":\"http://127.0.0.1/apk/nx-23.apk\"}");

        openMain();
        waitFor(() -> updateDialog() != null);
        UpdateVersionDialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_mandatory).getVisibility());

        // Accepting starts `DownLoadService` with the apk url under "downloadurl" and closes the
        // dialog.
        dialog.findViewById(R.id.tv_ok).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1/apk/nx-23.apk", download.getStringExtra("downloadurl"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theBackKeyDoesNotDismissAForcedUpdate() throws Exception {
        // `type` 1 is a forced update. No url is needed, because nothing is downloaded in this
        // test.
        backend.put("bt_app_api/version/getLastestVersion",
                "{\"ret\":1,\"type\":1,\"versionCode\":\"23\",\"versionContent\":\"新功能\",\"url\":\"\"}");

        openMain();
        waitFor(() -> updateDialog() != null);
        UpdateVersionDialog dialog = updateDialog();
        // Back must leave a forced update on screen.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theMyTabOpensTheRecommendedAppsAndAnAppsPage() throws Exception {
        // This endpoint's reply has no `ret` wrapper, just `pageCount` and `list`.
        backend.put("bt_app_api/apps/getAndroidApps", "{\"pageCount\":1,\"list\":["
                + "{\"name\":\"宁乡公交\",\"introduce\":\"实时公交\",\"icoUrl\":\"\",\"url\":\"http://127.0.0.1/apps/bus.html\"}]}");
        MainActivity main = openMain().get();
        // Settles pending main-thread work before switching to the my tab and again before tapping
        // the entry.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_my).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_app_download).performClick();
        AppDownLoadActivity apps = openStarted(AppDownLoadActivity.class);
        // The app list asks for the first page of 20.
        assertEquals("page=1&pageSize=20", requested("bt_app_api/apps/getAndroidApps").query);
        final RecyclerView list = apps.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("宁乡公交", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());

        row(list, 0).performClick();
        Intent page = started(CommonWebViewActivity.class);
        assertEquals("http://127.0.0.1/apps/bus.html", page.getStringExtra(CommonWebViewActivity.REQUEST_URL));
        assertEquals("宁乡公交", page.getStringExtra(CommonWebViewActivity.TITLE));
    }

    @Test
    public void aRecreatedHomeScreenShowsOnePageNotTwo() throws Exception {
        ActivityController<MainActivity> main = openMain();
        ShadowLooper.idleMainLooper();
        // Recreating restores the page fragment. `frame_container` must then hold one child, not
        // the restored page plus a newly added one.
        main.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) main.get().findViewById(R.id.frame_container)).getChildCount());
    }
}
