/*
 * Runs the subscription module's screens through their navigator calls. These are the account
 * detail with its news page and follow button, and an activity's detail with its sign-up dialog,
 * success screen, payment, sign-up list and follow sync. Each test puts canned answers on a local
 * Backend, often through answerActivity, with u1 logged in by setUp, then polls the main looper
 * until the views show the answer. The helpers repeat the news tests' started and waitFor, and
 * nextStarted is also used alone to show that no activity was started. SubscriptionCache is the
 * local follow list that both the screens and the assertions read.
 */
package com.evnedor.android.library.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigator;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiFragment;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessActivity;
import com.evnedor.android.library.subscription.ui.dialog.SignUpDialog;
import com.lanvelio.android.base.framework.MvpApp;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.umeng.ShareContent;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMedia;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import server.Backend;

/**
 * The subscription account's detail screen and an activity's sign-up, each opened through its route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class SubscriptionJobsTest {

    /**
     * Paths shared by several tests and checked by request count and body.
     */
    private static final String DETAIL = "interface/SubscriptionAPI/GetResUnitDetail.ashx";
    private static final String HD_DETAIL = "interface/SubscriptionAPI/GetActivityDetail.ashx";
    private static final String SIGN_UP = "interface/SubscriptionAPI/AddSignUp.ashx";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        System.setProperty(HttpCallAdapter.HOST_PROPERTY, backend.url());
        AccountModel user = new AccountModel();
        user.setUserGUID("u1");
        AccountHelper.getInstance().saveUser(user);
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(HttpCallAdapter.HOST_PROPERTY);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Each call consumes one recorded start; null means nothing further was started.
     */
    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T started(Class<T> type) {
        // Same checks as the news tests' helper: the route must have started exactly the expected
        // class before it is built and resumed.
        Intent intent = nextStarted();
        assertNotNull("the route started no activity", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 200 polls of 20 ms, idling the main looper after each so posted answers reach the
        // views.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, done.call());
    }

    private static String text(Activity activity, int id) {
        // Used inside waitFor conditions as well as in assertions; an empty view simply yields an
        // empty string until its answer arrives.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailScreenShowsTheAccountItsNewsAndFollowsAndUnfollows() throws Exception {
        // WorksNum and ConcernsNum come back as labels; for example, 12 becomes 12作品 and 30
        // becomes 30粉丝.
        backend.put(DETAIL, "{\"ID\":\"r1\",\"ResUnitName\":\"政务号\",\"Description\":\"发布政务信息\",\"WorksNum\":\"12\",\"ConcernsNum\":\"30\"}");
        backend.put("interface/SubscriptionAPI/GetResUnitNewsList.ashx", "[{\"ResourceGUID\":\"n1\",\"Title\":\"第一条动态\"}]");
        backend.put("interface/SubscriptionAPI/AddFollow.ashx", "{\"result\":true}");
        backend.put("interface/SubscriptionAPI/CancelFollow.ashx", "{\"result\":true}");

        SubscriptionNavigator.openResUnitDetail("r1");
        final SubcriptionDetailActivity activity = started(SubcriptionDetailActivity.class);
        waitFor(() -> "政务号".equals(text(activity, R.id.tv_name)));
        assertEquals("12作品", text(activity, R.id.tv_zuopin_count));
        assertEquals("30粉丝", text(activity, R.id.tv_guanzhu_count));
        // Before any click the button reads 关注, since r1 is not yet in the follow list.
        assertEquals("关注", text(activity, R.id.tv_gz));
        assertTrue(backend.requests(DETAIL).get(0).body.contains("ResUnitID=r1"));

        ViewPager pager = activity.findViewById(R.id.ViewPager);
        // The pager's first page is the news list, which asks with the same ResUnitID.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertTrue(page instanceof DongTaiFragment);
        final RecyclerView list = page.getView().findViewById(R.id.RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(backend.requests("interface/SubscriptionAPI/GetResUnitNewsList.ashx").get(0).body.contains("ResUnitID=r1"));

        // Following turns the label to 已关注 and adds r1 to SubscriptionCache.
        activity.findViewById(R.id.tv_gz).performClick();
        waitFor(() -> "已关注".equals(text(activity, R.id.tv_gz)));
        assertTrue(SubscriptionCache.isGuanzhu("r1"));

        // Lets ClickListener.MIN_INTERVAL pass on the main looper, so the second click on the same
        // button counts as a new one.
        ShadowLooper.idleMainLooper(ClickListener.MIN_INTERVAL, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.tv_gz).performClick();
        // Three detail requests are awaited in all: one at opening, plus one after each of the two
        // follow changes.
        waitFor(() -> "关注".equals(text(activity, R.id.tv_gz)) && backend.requests(DETAIL).size() == 3);
        assertFalse(SubscriptionCache.isGuanzhu("r1"));
    }

    private void answerActivity(String activityStatus) {
        // Sessions default to ProspectiveStatus "0"; the paid test passes "1" instead.
        answerActivity(activityStatus, "0");
    }

    private void answerActivity(String activityStatus, String prospectiveStatus) {
        // ActivityQuota 20 plus ActivityPaymentQuota 5 is what the detail shows as its limit of
        // 25, and COUNT 3 becomes 3人已报名.
        backend.put(HD_DETAIL, "{\"ID\":\"h1\",\"ActivityName\":\"植树活动\",\"ActivityQuota\":\"20\",\"ActivityPaymentQuota\":\"5\","
                + "\"COUNT\":\"3\",\"Money\":\"0\",\"ResUnitList\":{\"ID\":\"r1\",\"ResUnitName\":\"政务号\"}}");
        backend.put("interface/SubscriptionAPI/GetSignUpUserList.ashx", "[{\"UserName\":\"张三\"}]");
        backend.put("interface/SubscriptionAPI/GetActivityList.ashx", "[{\"ID\":\"h2\",\"ActivityName\":\"读书会\",\"Money\":\"0\"}]");
        backend.put("interface/SubscriptionAPI/GetAttentionList.ashx", "[]");
        // One session, p1, with quota 10 and price 15. Its ActivityStatus decides whether sign-up
        // goes ahead, and ProspectiveStatus "1" makes the success screen offer payment.
        backend.put("interface/SubscriptionAPI/GetProspectiveList.ashx", "[{\"ID\":\"p1\",\"ProspectiveName\":\"第一场\",\"ProspectiveStatus\":\"" + prospectiveStatus + "\","
                + "\"ActivityStatus\":\"" + activityStatus + "\",\"ActivityQuota\":\"10\",\"Money\":\"15\"}]");
    }

    /** Opens the activity's detail, asks to sign up, picks the first session and sends the form. */
    private HdDetailActivity signUp() throws Exception {
        SubscriptionNavigator.toHdDetail("h1");
        final HdDetailActivity activity = started(HdDetailActivity.class);
        // The limit text appears only once the detail's answer has arrived, so this also waits for
        // the load.
        waitFor(() -> "名额限制：25".equals(text(activity, R.id.tv_minge)));
        assertEquals("3人已报名", text(activity, R.id.tv_minge_count));
        activity.findViewById(R.id.tv_wybm).performClick();
        // A one-slot array lets the lambda below store the dialog it finds, since a lambda can
        // capture only effectively final locals.
        Dialog[] dialog = new Dialog[1];
        waitFor(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof SignUpDialog && shown.isShowing()) {
                    dialog[0] = shown;
                }
            }
            // Waits for both the dialog and its session list holding the one served session.
            return dialog[0] != null && ((RecyclerView) dialog[0].findViewById(R.id.rv)).getAdapter().getItemCount() == 1;
        });
        BaseQuickAdapter sessions = (BaseQuickAdapter) ((RecyclerView) dialog[0].findViewById(R.id.rv)).getAdapter();
        // Picks the session by calling the adapter's item click listener directly for position 0,
        // passing a null view.
        sessions.getOnItemClickListener().onItemClick(sessions, null, 0);
        ((EditText) dialog[0].findViewById(R.id.et_name)).setText("李四");
        ((EditText) dialog[0].findViewById(R.id.et_phone)).setText("13800138000");
        // Sending returns at once; each caller waits for its own outcome.
        dialog[0].findViewById(R.id.tv_commit).performClick();
        return activity;
    }

    @Test
    public void signingUpOpensTheSuccessScreenWithTheOrder() throws Exception {
        // 报名中 is the status under which the session's sign-up is sent.
        answerActivity("报名中");
        backend.put(SIGN_UP, "{\"result\":true,\"ID\":\"o1\"}");

        final HdDetailActivity activity = signUp();
        // On success the detail activity finishes and the success screen starts with the server's
        // order ID, o1.
        waitFor(activity::isFinishing);
        String body = backend.requests(SIGN_UP).get(0).body;
        // The body names the session p1, not the activity h1, as ID.
        assertTrue(body, body.contains("ID=p1") && body.contains("UserGUID=u1") && body.contains("Phone=13800138000"));
        assertTrue(backend.requests(HD_DETAIL).get(0).body.contains("ID=h1"));

        SignUpSuccessActivity success = started(SignUpSuccessActivity.class);
        assertEquals("o1", success.getIntent().getStringExtra("ID"));
        assertEquals("政务号", text(success, R.id.tv_name));
        assertEquals("关注", text(success, R.id.tv_gz));
        // Session status "0" hides the pay button.
        assertEquals(View.GONE, success.findViewById(R.id.tv_ljzf).getVisibility());
    }

    @Test
    public void aPaidSessionIsPaidFromTheSuccessScreen() throws Exception {
        answerActivity("报名中", "1");
        backend.put(SIGN_UP, "{\"result\":true,\"ID\":\"o2\"}");
        backend.put("interface/SubscriptionAPI/AddSignUpOrder.ashx", "{\"ID\":\"order-1\"}");

        // Waits on the activity that signUp returns, through a method reference.
        waitFor(signUp()::isFinishing);
        final SignUpSuccessActivity success = started(SignUpSuccessActivity.class);
        assertEquals(View.VISIBLE, success.findViewById(R.id.tv_ljzf).getVisibility());
        success.findViewById(R.id.tv_ljzf).performClick();
        // Paying sends the order ID o2 and the session price 15, after which the button reads 已支付.
        waitFor(() -> "已支付".equals(text(success, R.id.tv_ljzf)));
        String body = backend.requests("interface/SubscriptionAPI/AddSignUpOrder.ashx").get(0).body;
        assertTrue(body, body.contains("ID=o2") && body.contains("Money=15") && body.contains("UserGUID=u1"));
    }

    @Test
    public void theSuccessScreenOfAnActivityWithoutItsAccountStillShares() throws Exception {
        HdHuodongModel model = new HdHuodongModel();
        model.setID("h1");
        model.setProspectiveName("植树活动");
        model.setProspectiveStatus("0");
        // Opened with only a model and an order ID, with no account, so the share link checked
        // below starts from the model's ID h1 alone.
        SubscriptionNavigator.toSignUpSuccess(model, null, "o1", null);
        SignUpSuccessActivity success = started(SignUpSuccessActivity.class);
        final String[] shared = new String[1];
        // Replaces ShareManager2's listener to record the URL that would be shared; the finally
        // block clears it so later tests see no leftover listener.
        ShareManager2.getInstance().setShareListener(new ShareManager2.ShareListener() {
            @Override
            public void onShareRequest(Activity activity, String title, String content, String imgUri, String newsID) {
            }

            @Override
            public void onShareMedia(ShareMedia media, ShareContent shareContent, Activity activity) {
                shared[0] = shareContent.getUrl();
            }
        });
        try {
            // The share row is found by position: the fourth child of ll_root, then the list in
            // that row's third child. Moving either position in the layout breaks this lookup.
            ViewGroup share = (ViewGroup) ((ViewGroup) success.findViewById(R.id.ll_root)).getChildAt(3);
            BaseQuickAdapter items = (BaseQuickAdapter) ((RecyclerView) share.getChildAt(2)).getAdapter();
            // Clicking the first share target hands its ShareContent to onShareMedia, which
            // records the URL.
            items.getOnItemClickListener().onItemClick(items, null, 0);
            assertTrue(shared[0], shared[0].startsWith("http://share.example/Share/ActivityShare.aspx?id=h1&"));
        } finally {
            ShareManager2.getInstance().setShareListener(null);
        }
    }

    @Test
    public void theSignUpListPagesThroughTheActivitysUsers() throws Exception {
        answerActivity("报名中");
        SubscriptionNavigator.toHdDetail("h1");
        final HdDetailActivity activity = started(HdDetailActivity.class);
        // The detail's own preview of signed-up users is awaited first; that was the first request
        // to the user-list path.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_bm)).getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.tv_more_bm).performClick();
        final SignUpListActivity list = started(SignUpListActivity.class);
        final RecyclerView users = list.findViewById(R.id.RecyclerView);
        waitFor(() -> users.getAdapter().getItemCount() == 1);
        // The list screen's request is the second to that path, hence get(1), and it carries the
        // activity ID h1.
        assertTrue(backend.requests("interface/SubscriptionAPI/GetSignUpUserList.ashx").get(1).body.contains("ID=h1"));
    }

    @Test
    public void aRefusedSignUpShowsTheServersReasonAndStaysOnTheActivity() throws Exception {
        answerActivity("报名中");
        // The server's message is toasted as is, the detail stays open, and no further activity is
        // started.
        backend.put(SIGN_UP, "{\"result\":false,\"message\":\"您已报名该活动\"}");

        final HdDetailActivity activity = signUp();
        waitFor(() -> "您已报名该活动".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void anEndedSessionIsNotSent() throws Exception {
        // With 已结束 the session is refused with a toast, and nothing reaches the sign-up path.
        answerActivity("已结束");

        HdDetailActivity activity = signUp();
        // One idle is enough, since the refusal sends no request to wait for.
        ShadowLooper.idleMainLooper();
        assertEquals("课程已结束", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(SIGN_UP).isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theActivityScreenUnfollowsAPublisherTheServerListsAsFollowed() throws Exception {
        answerActivity("报名中");
        // r1 starts out in the local follow list, and the served follow list contains it too, so
        // the button reads 已关注.
        SubscriptionCache.addGuanzhuById("r1");
        backend.put("interface/SubscriptionAPI/GetAttentionList.ashx", "[{\"ID\":\"r9\"},{\"ID\":\"r1\"}]");
        backend.put("interface/SubscriptionAPI/CancelFollow.ashx", "{\"result\":true}");

        SubscriptionNavigator.toHdDetail("h1");
        final HdDetailActivity activity = started(HdDetailActivity.class);
        waitFor(() -> "已关注".equals(text(activity, R.id.tv_gz))
                && backend.requests("interface/SubscriptionAPI/GetAttentionList.ashx").size() == 1);
        // let the follow list's answer arrive; a later one would find the unit unfollowed on the server too
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Emptied before the click, so any later follow-list answer agrees with the unfollow.
        backend.put("interface/SubscriptionAPI/GetAttentionList.ashx", "[]");
        activity.findViewById(R.id.tv_gz).performClick();
        waitFor(() -> "关注".equals(text(activity, R.id.tv_gz)));
        assertFalse(SubscriptionCache.isGuanzhu("r1"));
        assertTrue(backend.requests("interface/SubscriptionAPI/CancelFollow.ashx").get(0).body.contains("ID=r1"));
    }

    @Test
    public void aFollowTheServerNoLongerListsIsDropped() throws Exception {
        answerActivity("报名中");
        SubscriptionCache.addGuanzhuById("r1");

        SubscriptionNavigator.toHdDetail("h1");
        started(HdDetailActivity.class);
        // answerActivity serves an empty follow list, and the screen's sync against it removes r1
        // from the local one.
        waitFor(() -> !SubscriptionCache.isGuanzhu("r1"));
    }
}
