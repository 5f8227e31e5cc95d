/*
 * Shared base for the Robolectric job tests: each test gets a fresh local Backend whose URL is
 * published under HttpCallAdapter's host property, and afterwards the backend is closed, the user
 * logged out and ARouter reset. Tests navigate a route, take the started activity or shown
 * fragment, then poll with waitFor until background replies have reached the screen. row, list,
 * count and text read the result, and params trims recorded queries and bodies down to the names a
 * test checks.
 */
package com.evnedor.android.library.wenzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.lanvelio.android.base.framework.MvpApp;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.Backend;

/**
 * What the enquiry, citizen report and modules job tests share: the servers' stand-in, started screens, lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public abstract class JobsTestBase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(null);
        System.setProperty(HttpCallAdapter.HOST_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(HttpCallAdapter.HOST_PROPERTY);
        // Saving null logs out whoever login stored, so no user carries into the next test.
        AccountHelper.getInstance().saveUser(null);
        // ARouter keeps its tables and the first Application in static fields: let the next test's MvpApp init it again
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Follows the route just navigated: the activity it started, created and resumed. */
    public static <T extends Activity> T startedActivity(Class<T> type) {
        // getNextStartedActivity consumes the intent, so successive calls walk the started
        // activities in order; the activity is built from that same intent, extras included.
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started " + type.getSimpleName(), intent);
        // Fails when the route started a different activity from the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Shows the fragment a route gives in a plain host activity. */
    public static Fragment showFragment(String path) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        // commitNow adds the fragment synchronously, so its view exists when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Runs the main looper until the answers of the background requests have been delivered. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 500 rounds of a 20 ms sleep, which gives background threads time to answer, then
        // a main-looper idle to run what they posted: about ten seconds before giving up.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more so that a timeout fails the test instead of passing silently.
        assertEquals(true, done.call());
    }

    public static int count(RecyclerView list) {
        // -1 before any adapter is set, which tells a list not yet bound apart from an empty one.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of a list at position, laid out. */
    public static View row(RecyclerView list, int position) {
        // Width fixed at 480 and height up to 8000 so rows within that height are bound;
        // findViewHolderForAdapterPosition gives null for a row not laid out, and this then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void login(String userId) {
        AccountModel user = new AccountModel();
        user.setUserGUID(userId);
        user.setUserName("user-" + userId);
        user.setUserPhone("13800000000");
        AccountHelper.getInstance().saveUser(user);
    }

    /** The named parameters of a query or form body, in the given order. */
    public static String params(String query, String... names) {
        Map<String, String> params = new HashMap<>();
        // Splits on & and on the first = only; a pair without = gets an empty value, a repeated
        // name keeps its last value, and values are not decoded.
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        StringBuilder out = new StringBuilder();
        for (String name : names) {
            // A name missing from the query is appended as null; for a=1&b&c=3 and names c, b, z
            // the result is c=3&b=&z=null.
            out.append(out.length() == 0 ? "" : "&").append(name).append('=').append(params.get(name));
        }
        return out.toString();
    }

    /** The list with that id whose adapter is of the given type (several lists on a page may share an id). */
    public static RecyclerView list(View root, int id, Class<?> adapterType) {
        // Views are collected depth-first in tree order, and the first whose adapter is of the
        // type wins; a list with no adapter yet never matches.
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        collect(root, id, views);
        for (View view : views) {
            // Every view with that id is cast, so a view of another kind sharing the id throws
            // here.
            RecyclerView list = (RecyclerView) view;
            if (adapterType.isInstance(list.getAdapter())) {
                return list;
            }
        }
        throw new AssertionError("no list with a " + adapterType.getSimpleName());
    }

    private static void collect(View view, int id, java.util.List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    public static String text(View root, int id) {
        // Throws unless the view with that id exists and is a TextView.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
