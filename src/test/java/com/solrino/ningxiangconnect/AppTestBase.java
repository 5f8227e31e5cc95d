/*
 * Runs Robolectric screen tests against a Backend that is started fresh for each test.
 * startServers starts the Backend, publishes its URL in the system property NetModule reads, and
 * grants the runtime permissions. open records every controller it builds, so stopServers can
 * destroy them newest first before it clears the property and closes the Backend. Subclasses drive
 * screens with open, started and openStarted, lay out list rows with row, and wait for work done
 * on background threads with waitFor and requested.
 */
package com.solrino.ningxiangconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrino.ningxiangconnect.di.NetModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.Backend;

/**
 * Runs the app's screens against the servers' stand-in (server.Backend, which the app is pointed
 * at through NetModule's setting): screens are started from the intents the app builds and
 * closed after each test, so that none stays subscribed to the app-wide EventBus.
 */
public abstract class AppTestBase {
    /**
     * Replaced by startServers before every test; subclasses put canned replies on it and read
     * back the requests it received.
     */
    protected Backend backend;
    protected Application app;
    /**
     * Every controller open has built, in the order built, so stopServers can tear each one down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServers() throws Exception {
        backend = Backend.start(null);
        // The regex is anchored at the end, so it removes only one trailing slash. The property
        // must be set before any screen is opened so the app picks up this Backend.
        System.setProperty(NetModule.SERVER_PROPERTY, backend.url().replaceAll("/$", ""));
        app = RuntimeEnvironment.getApplication();
        // the user has allowed what the home screen asks for at its start
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServers() {
        // runs what the last step left queued, among it ButterKnife's re-enabling of clicks (a static flag)
        ShadowLooper.idleMainLooper();
        // Newest first, so a screen is torn down before the one that started it. A screen that
        // already finished and was destroyed during the test is skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Cleared so no later test sees this test's URL before its own startServers sets a new
        // one.
        System.clearProperty(NetModule.SERVER_PROPERTY);
        backend.close();
    }

    /** Creates, starts and resumes the screen that intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component; an intent without one makes
        // getComponent() null and throws NullPointerException here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, so it is showing when it is
        // returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** The screen the app started last, which must be of type. */
    protected Intent started(Class<?> type) {
        return started(type.getName());
    }

    protected Intent started(String className) {
        // Idles first so that a start posted to the main looper by a click has happened before the
        // check.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each start can be checked once;
        // a second call for the same start fails the assertNotNull.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(className, intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the app started last, which must be of type. */
    protected <T extends Activity> T openStarted(Class<T> type) throws ClassNotFoundException {
        ActivityController<T> controller = open(started(type));
        return controller.get();
    }

    /** The row a list shows at position, laid out as on a phone's screen. */
    protected static View row(RecyclerView list, int position) {
        // Exact 1080x1920 measure and layout make the RecyclerView create views for the rows that
        // fit. Without it, findViewByPosition returns null for a list that was never laid out, and
        // so does a row beyond the first screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row at " + position, row);
        return row;
    }

    /** Runs the main looper until done holds (the servers answer on background threads). */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 500 rounds of a 20 ms sleep, about 10 s in all, idling the looper between rounds
        // so replies posted back to the main thread get handled. The call after the loop turns a
        // timeout into an assertion failure.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, done.call());
    }

    /** Waits until the servers got a request to path and returns the last one. */
    protected Backend.Request requested(final String path) throws Exception {
        // Queries requests(path) afresh on every poll. The idle afterwards lets the screen handle
        // what was posted along with the request, and the last entry is returned, so when there
        // are several requests to path the newest one is the one checked.
        waitFor(() -> !backend.requests(path).isEmpty());
        ShadowLooper.idleMainLooper();
        List<Backend.Request> requests = backend.requests(path);
        return requests.get(requests.size() - 1);
    }
}
