/*
 * Robolectric tests of the web route. RouterManager navigation starts WebTransferActivity, which
 * is then created from that intent. The transfer screen must either start PascWebviewActivity with
 * a WebStrategy holding the address, or start nothing, and it finishes in both cases. A {token}
 * placeholder in the address is replaced by the signed-in user's token, and with no user the page
 * does not open. setUp starts the Platform backend and registers the routes before each test.
 */
package com.pingan.smt.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.lib.base.Platform;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.router.RouterManager;
import com.lanvelio.android.base.framework.MvpApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.Backend;

/** The web route: RouterManager hands a web address to WebRouteHandler, whose ARouter path opens WebTransferActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class WebTransferActivityTest {
    private Backend backend;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        RouteRegistry.registerRoutes();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.close();
        // ARouter keeps its tables and the first Application in static fields: let the next test's MvpApp init it again
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Follows a web route to its transfer screen and returns that screen, created. */
    private WebTransferActivity route(String url) {
        // Started activities are read from the Application's shadow; the assert fails the test
        // unless WebTransferActivity was started, and setup creates the screen through resume so
        // its redirect has already run on return.
        RouterManager.getInstance().navigation(activity, url, null);
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebTransferActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebTransferActivity.class, intent).setup().get();
    }

    @Test
    public void aWebRouteOpensTheWebPageScreenOnItsAddress() {
        // An address with no placeholder is passed on unchanged.
        WebTransferActivity transfer = route("https://example.org/news/1.html");
        Intent web = shadowOf(transfer).getNextStartedActivity();
        assertEquals(PascWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/news/1.html", ((WebStrategy) web.getSerializableExtra("strategy")).url);
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void aPageThatNeedsLoginOpensOnlyForASignedInUser() {
        WebTransferActivity transfer = route("https://example.org/my.html?token={token}");
        // With no user, no page is started, but the transfer screen still finishes.
        assertNull(shadowOf(transfer).getNextStartedActivity());
        assertTrue(transfer.isFinishing());

        Platform.signIn("u1", "token-1");
        transfer = route("https://example.org/my.html?token={token}");
        Intent web = shadowOf(transfer).getNextStartedActivity();
        assertEquals(PascWebviewActivity.class.getName(), web.getComponent().getClassName());
        // "{token}" is swapped for the user's token, so "token={token}" becomes "token=token-1".
        assertEquals("https://example.org/my.html?token=token-1", ((WebStrategy) web.getSerializableExtra("strategy")).url);
    }
}
