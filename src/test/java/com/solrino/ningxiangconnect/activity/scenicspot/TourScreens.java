/*
 * Gives the scenic tests a fresh Backend per test, with the app's server property set to its URL,
 * and Rx IO work run on the calling thread. Helpers register trade answers, read back the requests
 * the screens made, and open, follow, tap, lay out and pull screens under Robolectric. Every
 * screen built through open is recorded, so stopServers can take it through pause, stop and
 * destroy after the test. open, tap and pull settle the main looper before they return, so answers
 * must be registered before the call that leads to the request.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;
import com.solrino.ningxiangconnect.util.ActivityTurnToUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.Backend;

/**
 * What the tour tests share: the servers' stand-in that the app is pointed at, a logged-in user, and screens
 * opened and followed as the app opens them.
 */
public abstract class TourScreens {
    /**
     * Prefix of every trade path. trade, requests and lastQuery add it, so tests name only the
     * call.
     */
    protected static final String TRADE = "bt_app_api/trade/";
    protected Backend backend;
    /**
     * Controllers of every screen built by open, in the order opened. stopServers tears them down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServers() throws Exception {
        backend = Backend.start(null);
        // The URL's trailing slash is stripped before it becomes the server property.
        System.setProperty(NetModule.SERVER_PROPERTY, backend.url().replaceAll("/$", ""));
        // the requests run on the calling thread; their answers still reach the screens through the main looper
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void stopServers() {
        // the screens leave the (static) event bus
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Runs after the screens are destroyed. The scheduler hook is reset, the property cleared
        // and the backend closed, so the next test starts from scratch.
        RxJavaHooks.reset();
        System.clearProperty(NetModule.SERVER_PROPERTY);
        backend.close();
    }

    /**
     * Marks a user as logged in in Hawk. User id 7 and token token-7 are the values the tests
     * expect in customerId and token parameters.
     */
    protected static void logIn() {
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "token-7");
    }

    /** A trade answer with ret and msg around data (JSON). */
    protected void trade(String path, int ret, String data) {
        // For example, trade("saveAnswer", 1, "null") registers {"ret":1,"msg":"答复1","data":null}
        // for bt_app_api/trade/saveAnswer.
        backend.put(TRADE + path, "{\"ret\":" + ret + ",\"msg\":\"答复" + ret + "\",\"data\":" + data + "}");
    }

    protected List<Backend.Request> requests(String path) {
        return backend.requests(TRADE + path);
    }

    /** The only or last request to path, with its query. */
    protected String lastQuery(String path) {
        List<Backend.Request> got = requests(path);
        // An assertion failure, not an index exception, when the path was never requested.
        assertTrue("no request to " + path, got.size() > 0);
        return got.get(got.size() - 1).query;
    }

    /** Opens what a service-grid button points at, as the home grid does. */
    protected static Intent fromServiceGrid(Class<? extends Activity> screen) {
        // A bare Activity hosts the button. turnTo starts the screen named by button.view, and
        // started checks that intent and returns it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceButtonModel button = new ServiceButtonModel();
        button.view = screen.getName();
        ActivityTurnToUtil.turnTo(home, button);
        return started(home, screen);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        // setup runs create, start and resume. settle then lets the first answers reach the
        // screen.
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** The screen that from started last, checked for its type. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started screen
        // can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Follows the screen that from started: the started screen, created and shown. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        return open(type, started(from, type));
    }

    /** Lets the answers reach the screens. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, after the click debounce of the bound views has passed. */
    protected static void tap(View view) {
        // Advancing the main looper clock by 1100 ms first keeps back-to-back taps from being
        // swallowed by the debounce. performClick returns false when no listener took the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue("the view took no tap", view.performClick());
        settle();
    }

    /** Row i of a list, laid out first as the screen would. */
    protected static View row(ViewGroup list, int i) {
        // Exactly 1080 wide and at most 4000 high. The layout is at least 1920 high, so the list
        // creates its visible rows before getChildAt reads child i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        return list.getChildAt(i);
    }

    /** The user's finger pulls view up from its end (load more) or down from its top (refresh). */
    protected static void pull(View view, boolean up) {
        long t = SystemClock.uptimeMillis();
        float from = 1000;
        // A pull up goes from y 1000 to 200 in eight moves of 100 pixels each. A pull down goes
        // from 1000 to 1800.
        float to = up ? 200 : 1800;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, from, 0));
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500, from + (to - from) * i / 8, 0));
        }
        // Lifting at t+100 ends the gesture, and settle then lets the refresh or load-more answer
        // arrive.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, to, 0));
        settle();
    }
}
