/*
 * Three Hawk keys make up the session, but the check reads only "isLogin", so that flag alone
 * decides the login state. The dialog starts the login screen by class name.
 */
package com.solrino.ningxiangconnect.util;

import android.content.Context;
import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.dialog.CommonDialog;

/**
 * The login state, kept in Hawk: "isLogin" (boolean), "user_id" (int) and "token" (String), written
 * when a login succeeds and read by the screens that need a user.
 */
public class LoginUtil {

    public static boolean isUserLogined() {
        // Defaults to false, so a fresh install counts as logged out.
        return Hawk.get("isLogin", false);
    }

    /**
     * Forgets the session (the server answered that it has expired): the user counts as logged
     * out until the next login.
     */
    public static void clearLoginStatus() {
        // After this, isUserLogined is false, and later reads of user_id and token get their
        // callers' defaults.
        Hawk.put("isLogin", false);
        Hawk.delete("user_id");
        Hawk.delete("token");
    }

    /**
     * Asks the user to log in; confirming opens the login screen.
     */
    public static void showLoginDialog(final Context context) {
        CommonDialog dialog = new CommonDialog(context, "您还未登录，请先登录", "", "去登录");
        dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
            @Override
            public void onClick() {
                // Started by name, as the service grid starts its screens (ActivityTurnToUtil).
                Intent intent = new Intent();
                intent.setClassName(context, "com.solrino.ningxiangconnect.activity.login.LoginActivity");
                // The account extra is an empty string.
                intent.putExtra("account", "");
                context.startActivity(intent);
            }
        });
        // Closing the dialog without confirming leaves the user on the current screen.
        dialog.show();
    }
}
