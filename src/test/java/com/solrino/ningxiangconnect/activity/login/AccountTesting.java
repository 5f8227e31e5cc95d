/*
 * Static helpers shared by the account and my-tab Robolectric tests. startBackend and stopBackend
 * bracket each test: they reset Hawk storage and ButterKnife's click debounce. Tests then drive
 * screens with type and click, wait on asynchronous results with await, and check outcomes through
 * next and query. click and await both idle the main looper, so work that network threads post
 * back runs on the test thread. next and started consume Robolectric's queue of started intents,
 * so the order of calls matters.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.di.NetModule;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

import butterknife.internal.DebouncingOnClickListener;
import server.Backend;

import static org.robolectric.Shadows.shadowOf;

/** What the account screens' tests share: the servers' stand-in, clicks, typing and waiting. */
public final class AccountTesting {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private AccountTesting() {
    }

    /** Starts the servers' stand-in, points the app at it and forgets any user. */
    public static Backend startBackend() throws Exception {
        Backend backend = Backend.start(null);
        // stopBackend clears this property again, so a url never outlives its test.
        System.setProperty(NetModule.SERVER_PROPERTY, backend.url());
        // Wipes every stored key, so login state written by an earlier test cannot leak in.
        Hawk.deleteAll();
        // a click that an earlier test left debounced would be dropped
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null receiver; setAccessible allows the write whatever
        // the field's access level.
        enabled.setBoolean(null, true);
        return backend;
    }

    public static void stopBackend(Backend backend) {
        backend.close();
        System.clearProperty(NetModule.SERVER_PROPERTY);
    }

    /**
     * Writes the same four keys a real login stores, as LoginTest asserts, so a test can start
     * already logged in.
     */
    public static void logIn(int id, String token, String mobile) {
        Hawk.put("isLogin", true);
        Hawk.put("user_id", id);
        Hawk.put("token", token);
        Hawk.put("customer_mobile", mobile);
    }

    /**
     * Sets the text directly with no key events; the view must be a TextView or a subclass such as
     * EditText.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the main thread run (ButterKnife takes one click per main-loop turn). */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Polls for up to 10 s, every 10 ms; an exception from condition ends the wait at once.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first delivers callbacks that network threads posted to the main thread
            // before the condition is read.
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            // The deadline is checked after the condition, so one last check still runs once time
            // is up.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
        }
    }

    /** Forgets what activity has started so far (the main screen asks for permissions at start). */
    public static <T extends Activity> T started(T activity) {
        // Each getNextStartedActivity call removes one intent, so this loop empties the queue.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop it
        }
        return activity;
    }

    /** The class name of the next screen that activity started, or null (permission requests are passed over). */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Intents without a component, such as permission requests, are consumed and skipped. The
        // matching intent is consumed too, so successive calls give successive screens.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The decoded query of the last request to path. */
    public static String query(Backend backend, String path) throws Exception {
        java.util.List<Backend.Request> requests = backend.requests(path);
        // Needs at least one request to path, or get throws IndexOutOfBoundsException; URLDecoder
        // also turns '+' into a space.
        return URLDecoder.decode(requests.get(requests.size() - 1).query, "UTF-8");
    }
}
