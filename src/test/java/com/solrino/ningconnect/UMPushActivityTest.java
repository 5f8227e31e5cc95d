/*
 * Robolectric tests of UMPushActivity. The notification payload passed in the "body" extra is read
 * on create; the activity then finishes at once and starts MainActivity. The message address, with
 * {token} replaced by the signed-in user's token, and the message title are passed on as extras.
 * setUp signs in so that a token exists.
 */
package com.solrino.ningconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garneren.lib.base.Platform;
import com.pingan.smt.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class UMPushActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        Platform.signIn("u1", "token-1");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Only create is run, because the activity is expected to finish there; a null body leaves the
     * extra out, and the started intent is read from the Application's shadow.
     */
    private Intent open(String body) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UMPushActivity.class);
        if (body != null) {
            intent.putExtra("body", body);
        }
        ActivityController<UMPushActivity> controller = Robolectric.buildActivity(UMPushActivity.class, intent).create();
        assertTrue(controller.get().isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aNotificationWithAnAddressOpensItWithTheUsersTokenInTheSmtHome() {
        Intent started = open("{\"data\":{\"msgTitle\":\"停水通知\",\"msgType\":\"1\",\"msgUrl\":\"http://h5/notice?token={token}\"}}");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // "token={token}" in msgUrl becomes "token=token-1", taken from the sign-in in setUp.
        assertEquals("http://h5/notice?token=token-1", started.getStringExtra(MainActivity.EXTRA_URL));
        assertEquals("停水通知", started.getStringExtra(MainActivity.EXTRA_TITLE));
    }

    @Test
    public void aNotificationWithoutAnAddressOpensTheHomeOnly() {
        Intent started = open("{\"data\":{\"msgTitle\":\"t\"}}");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // With no msgUrl, MainActivity still opens but gets no address extra.
        assertNull(started.getStringExtra(MainActivity.EXTRA_URL));
    }
}
