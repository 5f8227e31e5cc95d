/*
 * Turns one server-described button into an Intent and starts it, checking the login first. The
 * target screen is chosen at run time from a class name string, so a wrong name only fails when
 * the button is tapped.
 */
package com.solrino.ningxiangconnect.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;

/**
 * Opens what a button of the service grid points at. The server describes each button
 * (ServiceButtonModel):
 * - view: the full class name of the screen to open (e.g.
 *   com.solrino.ningxiangconnect.activity.appservice.HospitalActivity), started by name;
 * - view empty: url is a web page, opened in CommonWebViewActivity with the button's title;
 * - param: handed to the screen, as the Intent extra "keyWord" (the nearby-places screen searches
 *   for it) and, when it is a number, as the government-service type
 *   (NingApplication.govWorkActionType: 160 online affairs, 161 appointments);
 * - isLogin 1: the button needs a logged-in user; without one the login dialog comes instead.
 */
public class ActivityTurnToUtil {

    public static void turnTo(Context context, ServiceButtonModel model) {
        // The login check runs before anything else, so even a button with nothing to open shows
        // the dialog to a logged-out user.
        if (model.isLogin == 1 && !LoginUtil.isUserLogined()) {
            LoginUtil.showLoginDialog(context);
            return;
        }
        Intent intent = new Intent();
        if (TextUtils.isEmpty(model.view)) {
            if (TextUtils.isEmpty(model.url)) {
                // A button with neither a view nor a url does nothing.
                return;
            }
            // The extras that CommonWebViewActivity.startAction sets.
            intent.setClassName(context, "com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity");
            intent.putExtra("REQUEST_URL", model.url);
            intent.putExtra("title_name", model.title);
            // Passes the button's login flag on to the web screen as well.
            intent.putExtra("isNeedLogin", model.isLogin);
        } else {
            intent.setClassName(context, model.view);
            if (!TextUtils.isEmpty(model.param)) {
                intent.putExtra("keyWord", model.param);
                // A param of "160" sets govWorkActionType to 160 and is also sent as keyWord,
                // while a non-numeric param is sent only as keyWord. The value is set before
                // startActivity runs.
                if (TextUtils.isDigitsOnly(model.param)) {
                    NingApplication.instance.govWorkActionType = Integer.parseInt(model.param);
                }
            }
        }
        context.startActivity(intent);
    }
}
