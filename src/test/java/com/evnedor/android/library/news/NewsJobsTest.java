/*
 * Drives the news library's screens end to end under Robolectric. Each test puts canned JSON
 * answers on a local Backend, starts the screen through its route or navigator call, then polls
 * the main looper until the background HTTP answers reach the views. setUp points HttpCallAdapter
 * at the backend through a system property before any screen is built. tearDown undoes that and
 * resets ARouter, so the next test's application can register its routes again. The static helpers
 * startedActivity, waitFor, fragmentIn and login are also called from other test classes, so their
 * signatures matter beyond this file.
 */
package com.evnedor.android.library.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvelio.android.base.framework.MvpApp;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.look.ImageLookNavigator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentAdapter;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity1;
import com.evnedor.android.library.news.ui.leader.detail.ShiZhengDetialActivity;

import com.lanvelio.android.base.framework.common.comment.CommentDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.evnedor.android.library.news.ui.home.NewsHomeActivity;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.Callable;

import server.Backend;

/**
 * The news library's jobs, each started the way the program starts it: its ARouter route (tables registered by MvpApp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class NewsJobsTest {

    /**
     * A new server for each test: put answers a path with fixed JSON, and requests returns what
     * that path received, read back by index as query or body.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Started first, because the host property below takes its value from this server's url.
        backend = Backend.start(null);
        // Set before any screen is started, so those screens' first requests already go to this
        // server.
        System.setProperty(HttpCallAdapter.HOST_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        // Cleared in the reverse order of setUp, so no later test inherits this server's address.
        backend.close();
        System.clearProperty(HttpCallAdapter.HOST_PROPERTY);
        // ARouter keeps its tables and the first Application in static fields: let the next test's MvpApp init it again
        ARouter.openDebug();
        // ARouter's destroy only acts in debug mode, which is why openDebug is called just before
        // it.
        ARouter.getInstance().destroy();
    }

    /** Follows the route just navigated: the activity it started, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startedActivity(Class<T> type) {
        // Robolectric records each activity start on the application, and taking the next one
        // consumes it. Successive calls therefore see successive starts, and a route that started
        // nothing yields null.
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route started no activity", intent);
        // The class is checked before building, so a route that resolves to another screen fails
        // here with a clear message rather than with a cast error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the route's own intent keeps its extras; setup runs create, start and
        // resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the answers of the background requests have been delivered. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 200 times with a 20 ms sleep, about four seconds in all. The sleep gives the
        // request thread time, and idling the main looper delivers any answer it has posted.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The condition is checked once more after the loop, so a timeout fails the test instead
        // of passing silently.
        assertEquals(true, done.call());
    }

    static Fragment fragmentIn(FragmentActivity activity, int containerId) {
        // Yields null when the container holds no fragment; callers use the result directly, so
        // that case shows up as a NullPointerException.
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    @Test
    public void newsHomeShowsTheChannelsAsTabsAndAChannelItsNewsList() throws Exception {
        // Two channels are served, yet three tabs titled from 推荐 onward are awaited, so the home
        // puts one fixed tab ahead of the server's channels.
        backend.put("interface/ChannelAPI/GetChannelList.ashx",
                "[{\"ID\":\"11\",\"ChannelName\":\"本地\"},{\"ID\":\"12\",\"ChannelName\":\"国内\"}]");
        backend.put("interface/NewsAPI/GetNewsList.ashx",
                "[{\"ResourceGUID\":\"n1\",\"Title\":\"第一条\"},{\"ResourceGUID\":\"n2\",\"Title\":\"第二条\"}]");

        // Opens the channel home under parent "0"; the channel request that follows carries
        // parentID=0, checked below.
        NewsFragmentFactory.openChannel("0", null, "新闻");
        final NewsHomeActivity activity = startedActivity(NewsHomeActivity.class);
        final ViewPager pager = activity.findViewById(R.id.home_pager1);
        // The adapter only appears once the channels have arrived, so null is ruled out before the
        // count is read.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        assertEquals("本地", pager.getAdapter().getPageTitle(1));
        assertEquals("parentID=0", backend.requests("interface/ChannelAPI/GetChannelList.ashx").get(0).query);

        // Selecting position 1, the served channel with ID 11, makes its page request its news
        // with chid=11.
        pager.setCurrentItem(1);
        waitFor(() -> backend.requests("interface/NewsAPI/GetNewsList.ashx").stream().anyMatch(r -> r.query.contains("chid=11")));
        // Reads the list from the page at position 1, the channel whose news request was just
        // awaited.
        final RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.RecyclerView);
        // Two news items are served, yet three rows are awaited, so the list holds one row beyond
        // the served items.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aHomeChannelFirstInTheListIsShownAsOneTab() throws Exception {
        // The first served channel has ID 0, the same as the opened parent, and only two tabs
        // result. That channel takes the place of the fixed first tab instead of adding to it.
        backend.put("interface/ChannelAPI/GetChannelList.ashx",
                "[{\"ID\":\"0\",\"ChannelName\":\"首页\"},{\"ID\":\"11\",\"ChannelName\":\"本地\"}]");

        NewsFragmentFactory.openChannel("0", null, "新闻");
        final NewsHomeActivity activity = startedActivity(NewsHomeActivity.class);
        final ViewPager pager = activity.findViewById(R.id.home_pager1);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("首页", pager.getAdapter().getPageTitle(0));
        assertEquals("本地", pager.getAdapter().getPageTitle(1));
    }

    static void login(String userId) {
        // Saving this account is what the screens treat as being logged in. Only the GUID is set,
        // and requests send it as UserGUID.
        AccountModel user = new AccountModel();
        user.setUserGUID(userId);
        AccountHelper.getInstance().saveUser(user);
    }

    /** Types text into the comment dialog now showing and sends it. */
    static void submitInDialog(String text) {
        // Idles first so that a dialog opened by the preceding click is showing. The last showing
        // CommentDialog is used; if none is showing, dialog stays null and the lookup below
        // throws.
        ShadowLooper.idleMainLooper();
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof CommentDialog && shown.isShowing()) {
                dialog = shown;
            }
        }
        ((EditText) dialog.findViewById(R.id.action_bar_edittext)).setText(text);
        dialog.findViewById(R.id.action_bar_submit).performClick();
    }

    @Test
    public void articleCommentsAreListedAddedRepliedAndLiked() throws Exception {
        login("u1");
        // The served comment has a like count of 2; after the like, 3 is expected, so the count is
        // raised by one on the kept model.
        backend.put("interface/CommentAPI/GetCommentList.ashx",
                "[{\"ID\":\"c1\",\"UserNickName\":\"甲\",\"CommentContent\":\"说得好\",\"GetGoodPoint\":\"2\"}]");
        backend.put("interface/CommentAPI/ZanComment.ashx", "{\"result\":true}");
        backend.put("interface/CommentAPI/AddComment.ashx", "{\"result\":1}");
        backend.put("interface/CommentAPI/ReplyComment.ashx", "{\"result\":1}");
        NewsListModel news = new NewsListModel();
        news.setResourceGUID("n1");
        news.setTitle("第一条");
        news.setCommentNum("1");

        NewsFragmentFactory.openComment(news);
        NewsCommentActivity1 activity = startedActivity(NewsCommentActivity1.class);
        final RecyclerView list = activity.findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Only the four named parameters are compared, in a fixed order, so extra or reordered
        // parameters in the real query don't fail the test.
        assertEquals("rid=n1&num=20&drop=0&FORAPP=2", sortedQuery(backend.requests("interface/CommentAPI/GetCommentList.ashx").get(0).query,
                "rid", "num", "drop", "FORAPP"));
        // Measuring and laying out at 480 by 800 makes the list bind its rows, so getChildAt(0) is
        // the first comment's row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.item_zan_image).performClick();
        final NewsCommentModel comment = (NewsCommentModel) ((NewsCommentAdapter) list.getAdapter()).getData().get(0);
        // The like's flag turns true once its answer arrives; the request itself names the comment
        // as Cid in its body.
        waitFor(() -> comment.isGoodPoint());
        assertEquals("3", comment.getGetGoodPoint());
        assertEquals(true, backend.requests("interface/CommentAPI/ZanComment.ashx").get(0).body.contains("Cid=c1"));

        // Clicking the bar's edit text opens the comment dialog rather than taking text in place;
        // submitInDialog then finds that dialog.
        activity.findViewById(R.id.action_bar_edittext).performClick();
        submitInDialog("我的看法");
        waitFor(() -> "评论成功，请等待管理员审核".equals(ShadowToast.getTextOfLatestToast()));
        String added = backend.requests("interface/CommentAPI/AddComment.ashx").get(0).body;
        assertEquals(true, added.contains("rid=n1") && added.contains("UserGUID=u1"));

        // A new comment and a reply both end with the same toast. Without this reset, the wait
        // below would pass at once on the first toast's text.
        ShadowToast.reset();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The row's reply button opens the dialog for that comment, so the reply carries the
        // comment ID as pid and the article ID as rid.
        list.getChildAt(0).findViewById(R.id.item_edit).performClick();
        submitInDialog("同意");
        waitFor(() -> "评论成功，请等待管理员审核".equals(ShadowToast.getTextOfLatestToast()));
        String reply = backend.requests("interface/CommentAPI/ReplyComment.ashx").get(0).body;
        assertEquals(true, reply.contains("pid=c1") && reply.contains("rid=n1"));
    }

    /** The named query parameters, in the given order. */
    static String sortedQuery(String query, String... names) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        // Later duplicates overwrite earlier ones. For example, drop=0&rid=n1 read with names rid
        // and drop gives rid=n1&drop=0, and a name missing from the query is appended as null.
        for (String pair : query.split("&")) {
            // Splitting at most once keeps any further '=' inside the value, and a pair without
            // '=' maps to an empty string.
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        StringBuilder out = new StringBuilder();
        for (String name : names) {
            out.append(out.length() == 0 ? "" : "&").append(name).append('=').append(params.get(name));
        }
        return out.toString();
    }

    @Test
    public void leaderListOpensALeadersPageWithRelatedNewsAndRecord() throws Exception {
        // LeaderOffice is what the row shows as its remark, and LeaderRecord fills the second page
        // of the leader's screen.
        backend.put("interface/LeaderAPI/GetLeaderList.ashx",
                "[{\"ID\":\"l1\",\"LeaderName\":\"张三\",\"LeaderOffice\":\"市长\",\"LeaderRecord\":\"曾任某职\"}]");
        backend.put("interface/NewsAPI/GetNewsList.ashx", "[{\"ResourceGUID\":\"n9\",\"Title\":\"调研\"}]");
        // The leader list is a fragment route, so it needs a host activity; commitNow attaches it
        // synchronously, so its view exists on the next line.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // navigation() on a fragment route returns the fragment instead of starting anything, with
        // parentId passed as its argument.
        Fragment leaders = (Fragment) ARouter.getInstance().build("/news/leader").withString("parentId", "0").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, leaders).commitNow();
        final RecyclerView list = leaders.getView().findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("市长", ((TextView) list.getChildAt(0).findViewById(R.id.tv_remark)).getText().toString());

        // Clicking the row starts the leader's detail activity, whose toolbar title is the
        // leader's name.
        list.getChildAt(0).performClick();
        ShiZhengDetialActivity page = startedActivity(ShiZhengDetialActivity.class);
        assertEquals("张三", page.getToolbar().getTitle().getText().toString());
        final ViewPager pager = page.findViewById(R.id.ViewPager);
        assertEquals("履历介绍", pager.getAdapter().getPageTitle(1));
        // The related news request names the clicked row's ID as LeaderID.
        waitFor(() -> backend.requests("interface/NewsAPI/GetNewsList.ashx").stream().anyMatch(r -> r.query.contains("LeaderID=l1")));
        pager.setCurrentItem(1);
        // One idle lets the second page create its view before its record text is read.
        ShadowLooper.idleMainLooper();
        View record = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        assertEquals("曾任某职", ((TextView) record.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void newsHomeShowsAnErrorWhenChannelsFailAndLoadsThemOnRetry() throws Exception {
        // Nothing is put for the channel path yet, and this test expects that request to fail,
        // leaving the StatusLayout in the frame container showing its error message.
        NewsFragmentFactory.openChannel("0", null, "新闻");
        final NewsHomeActivity activity = startedActivity(NewsHomeActivity.class);
        final com.lanvelio.android.base.framework.ui.control.view.StatusLayout status =
                (com.lanvelio.android.base.framework.ui.control.view.StatusLayout) fragmentIn(activity, R.id.frame).getView();
        waitFor(() -> "加载失败，点击重试".equals(status.getMessage()));

        // The answer is put only after the failure, so the retry is the first channel request that
        // succeeds.
        backend.put("interface/ChannelAPI/GetChannelList.ashx", "[{\"ID\":\"11\",\"ChannelName\":\"本地\"}]");
        final ViewPager pager = activity.findViewById(R.id.home_pager1);
        // The retry control is taken as the status layout's last child. The one served channel
        // plus the fixed first tab gives a count of 2.
        status.getChildAt(status.getChildCount() - 1).performClick();
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(true, status.isContentShown());
    }

    @Test
    public void commentsNeedTextAndALoggedInUser() throws Exception {
        backend.put("interface/CommentAPI/GetCommentList.ashx", "[{\"ID\":\"c1\",\"CommentContent\":\"说得好\"}]");
        NewsListModel news = new NewsListModel();
        news.setResourceGUID("n1");
        NewsFragmentFactory.openComment(news);
        NewsCommentActivity1 activity = startedActivity(NewsCommentActivity1.class);
        final RecyclerView list = activity.findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // logged out: a like sends nothing
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.item_zan_image).performClick();
        activity.findViewById(R.id.action_bar_edittext).performClick();
        ShadowLooper.idleMainLooper();
        // Both checks follow an idle, so anything either click posted has had its turn.
        assertEquals(0, backend.requests("interface/CommentAPI/ZanComment.ashx").size());
        assertEquals(false, ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CommentDialog));

        // logged in: an empty comment is refused before anything is sent
        login("u1");
        // Lets a second of main-looper time pass before the same edit text is clicked again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.action_bar_edittext).performClick();
        submitInDialog("");
        ShadowLooper.idleMainLooper();
        // The dialog refuses the empty text on its own: the toast shows, and AddComment receives
        // no request.
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests("interface/CommentAPI/AddComment.ashx").size());
    }

    @Test
    public void imageViewerOpensAtTheGivenImageWithItsCaption() {
        // Index 1 selects the second of two images. The counter reads position plus one over the
        // size, 2/2, and the caption is the second entry of the caption list.
        ImageLookNavigator.launch(1, Arrays.asList("http://img.example/a.jpg", "http://img.example/b.jpg"),
                Arrays.asList("first", "second"));
        Activity viewer = startedActivity(com.lanvelio.android.base.framework.common.image.look.LookImageActivity.class);
        // No request is made here, so one idle of the main looper stands in for waitFor.
        ShadowLooper.idleMainLooper();

        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.image_pager)).getCurrentItem());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.text_count)).getText().toString());
        assertEquals("second", ((TextView) viewer.findViewById(R.id.text_content)).getText().toString());
    }
}
