/*
 * Robolectric test that the routes RouteRegistry.registerRoutes puts into RouterManager reach
 * their handlers. Each route is checked by its effect on a live FragmentActivity: a started
 * activity, a dialog fragment added by tag, an EventBus post, or nothing started at all. setUp
 * starts the Platform backend, registers the routes and builds the activity before each test. The
 * one test walks the routes in order, so the sign-in partway through holds for every step after
 * it.
 */
package com.pingan.smt.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;

import com.garneren.lib.base.Platform;
import com.garneren.lib.openplatform.DataSecretaryListActivity;
import com.garneren.lib.router.RouterManager;
import com.garneren.lib.widget.dialog.common.PermissionDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.Backend;

/** The smt app's route handlers, as RouteRegistry registers them and the router hands routes to them. */
@RunWith(RobolectricTestRunner.class)
public class RouteRegistryTest {
    private Backend backend;
    private FragmentActivity activity;

    /** An event that a page asks for with event://. */
    public static class RefreshEvent {
    }

    /**
     * Records every RefreshEvent it receives so the test can count deliveries; onRefresh is only
     * called while the listener is registered with EventBus.
     */
    public static class Listener {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onRefresh(RefreshEvent event) {
            events.add(event);
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        RouteRegistry.registerRoutes();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void eachRegisteredRouteReachesItsHandler() {
        // the data secretary wants a signed-in user
        assertTrue(RouterManager.getInstance().navigation(activity, "data_secretary", null));
        // navigation returned true but nothing started, so the route was handled yet refused for a
        // signed-out user.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Platform.signIn("u1", "token-1");
        RouterManager.getInstance().navigation(activity, "data_secretary", null);
        assertEquals(DataSecretaryListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RouterManager.getInstance().navigation(activity, "app_show_tips", null);
        // The dialog is added through a fragment transaction, so the main looper must run before
        // it can be found by its tag.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionDialogFragment"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PermissionDialogFragment") instanceof PermissionDialogFragment);

        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        RouterManager.getInstance().navigation(activity, "event://" + RefreshEvent.class.getName(), null);
        EventBus.getDefault().unregister(listener);
        // Exactly one delivery is expected, so the route posts the event once and no earlier step
        // posted one.
        assertEquals(1, listener.events.size());

        // without WeChat on the phone a mini program opens nothing
        assertTrue(RouterManager.getInstance().navigation(activity, "miniapps?appid=wx-1&path=pages/index", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
