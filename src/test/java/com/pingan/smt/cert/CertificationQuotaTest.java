/*
 * Checks how CertificationPresenter.checkAuthCount turns the queryAuthCount answer into calls on a
 * CertView and whether it shows a dialog on the activity. check() resets outcome, queries for one
 * ID number, waits until the view is called, then idles the main looper so any dialog transaction
 * is committed before the test looks it up by the timeoutDialog tag.
 */
package com.pingan.smt.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.garneren.business.cert.view.CertView;
import com.garneren.lib.base.Platform;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class CertificationQuotaTest {
    private static final String AUTH_COUNT = "api/platform/face/queryAuthCount";
    private Backend backend;
    private FragmentActivity activity;
    /**
     * Written by the view callbacks: "ok" on success, "fail:" plus code and message on failure.
     */
    private String outcome;

    private final CertView view = new CertView() {
        @Override
        public void queryAuthCountSucc() {
            outcome = "ok";
        }

        @Override
        public void queryAuthCountFail(String code, String msg) {
            outcome = "fail:" + code + ":" + msg;
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        Platform.signIn("u1", "token-1");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private String check() throws Exception {
        // Reset on each call so the wait ends only on this query's callback, not on an earlier
        // one.
        outcome = null;
        new CertificationPresenter(view).checkAuthCount(activity, "430100199001010011");
        Platform.await(() -> outcome != null);
        ShadowLooper.idleMainLooper();
        return outcome;
    }

    @Test
    public void aUsedUpDayStopsTheFaceCheckWithANoticeAndALeftOneLetsItGoOn() throws Exception {
        // data false means the quota is not used up: the view gets success and no dialog is shown.
        backend.put(AUTH_COUNT, "{\"code\":\"200\",\"data\":false}");
        assertEquals("ok", check());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("timeoutDialog"));
        Backend.Request request = backend.requests(AUTH_COUNT).get(0);
        // The ID number passed to checkAuthCount is sent as idCard in the request body.
        assertTrue(request.body, request.body.contains("\"idCard\":\"430100199001010011\""));

        backend.put(AUTH_COUNT, "{\"code\":\"200\",\"data\":true}");
        // data true reports failure with an empty code and an empty message, giving "fail::", and
        // shows a ConfirmDialogFragment under the timeoutDialog tag.
        assertEquals("fail::", check());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("timeoutDialog"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("timeoutDialog") instanceof ConfirmDialogFragment);

        backend.put(AUTH_COUNT, "{\"code\":\"USER_NOT_LOGIN\",\"msg\":\"请先登录\"}");
        // Any other code is passed to the view with the server's own code and message.
        assertEquals("fail:USER_NOT_LOGIN:请先登录", check());
    }
}
