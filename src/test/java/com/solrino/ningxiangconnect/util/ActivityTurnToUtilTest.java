/*
 * Tests ActivityTurnToUtil.turnTo, which routes a ServiceButtonModel by its fields. The login
 * state it reads is stored in Hawk. A button with isLogin 1 and a cleared session shows a dialog
 * and starts nothing; confirming the dialog opens LoginActivity. A button with a view class name
 * starts that class with its param. A button with an empty view opens its url in
 * CommonWebViewActivity.
 */
package com.solrino.ningxiangconnect.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The service grid's jump (the buttons of the home and more-services grids go through it) and
 * the login gate in front of it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTurnToUtilTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Every button gets the title "title", which the web test expects back as "title_name".
     */
    private static ServiceButtonModel button(String view, String param, String url, int isLogin) {
        ServiceButtonModel model = new ServiceButtonModel();
        model.title = "title";
        model.view = view;
        model.param = param;
        model.url = url;
        model.isLogin = isLogin;
        return model;
    }

    @Test
    public void aButtonForUsersAsksAnExpiredSessionToLogInAndOpensTheLoginScreen() {
        // Storing a full login and then clearing it mirrors an expired session. The test expects
        // clearLoginStatus to reset "user_id" to 0.
        Hawk.put("isLogin", true);
        Hawk.put("user_id", 7);
        Hawk.put("token", "t");
        LoginUtil.clearLoginStatus(); // the server said the session has expired

        ActivityTurnToUtil.turnTo(activity, button("com.solrino.ningxiangconnect.activity.appservice.HospitalActivity", "", "", 1));

        // Nothing may start before the user answers the dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, (int) Hawk.get("user_id", 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.tv_ok)).performClick();
        // The login screen's start is only checked after the main looper has run posted work.
        ShadowLooper.idleMainLooper();
        assertEquals("com.solrino.ningxiangconnect.activity.login.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScreenButtonOpensItsScreenAndHandsOnItsParam() {
        // With "isLogin" set, the gate lets the isLogin 1 button through.
        Hawk.put("isLogin", true);

        ActivityTurnToUtil.turnTo(activity, button("com.solrino.ningxiangconnect.activity.life.activitys.RefuelAroundActivity", "加油站", "", 1));
        Intent refuel = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solrino.ningxiangconnect.activity.life.activitys.RefuelAroundActivity", refuel.getComponent().getClassName());
        // For RefuelAroundActivity the param travels as the "keyWord" extra.
        assertEquals("加油站", refuel.getStringExtra("keyWord"));

        ActivityTurnToUtil.turnTo(activity, button("com.solrino.ningxiangconnect.activity.gov.activity.GovServiceActivity", "161", "", 0));
        assertEquals("com.solrino.ningxiangconnect.activity.gov.activity.GovServiceActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // For GovServiceActivity the param "161" ends up as the int govWorkActionType on
        // NingApplication.instance, not as an extra.
        assertEquals(161, NingApplication.instance.govWorkActionType);
    }

    @Test
    public void aButtonWithoutScreenOpensItsPageInTheWebScreen() {
        ActivityTurnToUtil.turnTo(activity, button("", "", "http://127.0.0.1/page.html", 0));

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity", web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page.html", web.getStringExtra("REQUEST_URL"));
        assertEquals("title", web.getStringExtra("title_name"));
        // isNeedLogin carries the button's isLogin. The default of -1 shows whether the extra was
        // set at all.
        assertEquals(0, web.getIntExtra("isNeedLogin", -1));
    }
}
