/*
 * Shared base for the gov job tests. Before each test it starts a Backend and hands its URL to the
 * app through NetModule's system property; after each test it clears that property and closes the
 * backend. gov and govAnswer prime answers inside the hall's ReturnInfo, BusinessInfo and UserArea
 * envelope under GOV. open, started, follow and fromServiceGrid build screens from the intents the
 * app itself starts. waitFor, waitForGov and settle mix real sleeps with advancing the main
 * looper, because answers arrive on background threads but reach the screen only when the looper
 * runs.
 */
package com.solrino.ningxiangconnect.activity.gov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;
import com.solrino.ningxiangconnect.util.ActivityTurnToUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import server.Backend;

/**
 * What the gov job tests share: the servers' stand-in that the app is pointed at, a logged-in user, screens opened
 * and followed as the app opens them, and the main looper run until the background answers are shown.
 */
public abstract class GovScreens {
    /**
     * Prefix for every gov-hall path, used both to prime answers and to read back requests.
     */
    protected static final String GOV = "gov_online/rest/";
    /**
     * A new instance per test, so request lists and indexes start empty in each test.
     */
    protected Backend backend;

    @Before
    public void startServers() throws Exception {
        backend = Backend.start(null);
        // The URL's trailing slash is removed before it becomes the app's server address; this
        // must happen before any screen opens.
        System.setProperty(NetModule.SERVER_PROPERTY, backend.url().replaceAll("/$", ""));
    }

    @After
    public void stopServers() {
        System.clearProperty(NetModule.SERVER_PROPERTY);
        backend.close();
    }

    /** A logged-in user; authenticated: the real-name check passed (what the JPush message writes). */
    protected static void logIn(boolean authenticated) {
        // These are the Hawk keys the screens read. user_id 7 turns up as customerId=7 in the app
        // API queries.
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "token-7");
        Hawk.put("customer_mobile", "13800000007");
        if (authenticated) {
            Hawk.put("is_authentication", "1");
            Hawk.put("user_guid", "guid-7");
            Hawk.put("real_name", "张三");
            Hawk.put("id_card_num", "430124199001010017");
        }
    }

    /** A gov hall answer: both codes 1 around userArea (JSON). */
    protected void gov(String path, String userArea) {
        govAnswer(path, "1", "1", userArea);
    }

    /**
     * The descriptions are built from the codes: govAnswer(p, "1", "0", "{}") yields 返回1 and 业务0.
     * userArea is put in verbatim, so it must already be valid JSON.
     */
    protected void govAnswer(String path, String returnCode, String businessCode, String userArea) {
        backend.put(GOV + path, "{\"ReturnInfo\":{\"Code\":\"" + returnCode + "\",\"Description\":\"返回" + returnCode
                + "\"},\"BusinessInfo\":{\"Code\":\"" + businessCode + "\",\"Description\":\"业务" + businessCode
                + "\"},\"UserArea\":" + userArea + "}");
    }

    /** The bodies the gov hall got on path, oldest first. */
    protected List<Backend.Request> govRequests(String path) {
        return backend.requests(GOV + path);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens what a service-grid button points at, as the home grid does: the intent it starts. */
    protected static Intent fromServiceGrid(Class<? extends Activity> screen, String param) {
        // A plain Activity serves as the launching screen, so the intent that turnTo starts can be
        // read from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceButtonModel button = new ServiceButtonModel();
        button.view = screen.getName();
        button.param = param;
        ActivityTurnToUtil.turnTo(home, button);
        return started(home, screen);
    }

    /** The screen that from started last, checked for its type. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity takes the intent off the shadow's record, so each started screen
        // can be checked only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Follows the screen that from started: the started screen, created and shown. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        return open(type, started(from, type));
    }

    /** Runs the main looper (and its clock) until done holds: the answers arrive on background threads. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 500 rounds of 20 ms real sleep plus 20 ms of looper time, about 10 s in all; the
        // loop stops as soon as done holds.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A last check after the loop, so a timeout fails here and not somewhere later.
        assertTrue("timed out", done.call());
    }

    /** Waits until the gov hall has got count requests on path and the main looper has shown their answers. */
    protected void waitForGov(String path, int count) throws Exception {
        waitFor(() -> govRequests(path).size() >= count);
        // The request is recorded before its answer is handled on the main looper, so the settle
        // is still needed once the count is reached.
        settle();
    }

    /** Lets answers already sent reach the screen. */
    protected static void settle() throws Exception {
        // A fixed ten rounds of about 20 ms each, with no condition.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Row i of a list, laid out first as the screen would. */
    protected static View row(ViewGroup list, int i) {
        // A RecyclerView creates row views only when laid out. It is measured here at 1080 wide
        // and at most 4000 tall.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // The laid-out height is at least 1920. getChildAt returns null for a row that was not
        // laid out.
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        return list.getChildAt(i);
    }

    /** A tap, after the click debounce of the bound views has passed. */
    protected static void tap(View view) {
        // Moves looper time 1100 ms ahead so the debounce allows the click. performClick returning
        // false means no listener was set, and the test fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue("the view took no tap", view.performClick());
        // Runs whatever the click posted to the main looper before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog latestDialog() {
        // The dialog shown most recently in the whole test; if a tap opened none, this is still an
        // earlier dialog.
        return ShadowDialog.getLatestDialog();
    }
}
