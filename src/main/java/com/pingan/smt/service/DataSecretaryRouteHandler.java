/*
 * Opens DataSecretaryListActivity from the given activity. When no user is logged in, it first
 * asks UserManager to log in and opens the list only from the success callback.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.content.Intent;

import com.garneren.business.user.LoginCallback;
import com.garneren.business.user.UserManager;
import com.garneren.lib.openplatform.DataSecretaryListActivity;
import com.garneren.lib.router.RouteHandler;

import java.util.Map;

public class DataSecretaryRouteHandler implements RouteHandler {
    @Override
    public void handle(Activity activity, String action, Map<String, String> params) {
        if (UserManager.getInstance().isLogin()) {
            activity.startActivity(new Intent(activity, DataSecretaryListActivity.class));
        } else {
            // The cancel and failure callbacks are empty, so nothing opens in those cases. The
            // anonymous callback holds the activity reference until login ends.
            UserManager.getInstance().login(new LoginCallback() {
                @Override
                public void onLoginSuccess() {
                    activity.startActivity(new Intent(activity, DataSecretaryListActivity.class));
                }

                @Override
                public void onLoginCancled() {

                }

                @Override
                public void onLoginFailed() {

                }
            });
        }
    }
}
