/*
 * Adapts UserBiz's typed SimpleCallback to the untyped BaseCallback, passing on the result, or the
 * error's code and message, unchanged.
 */
package com.garneren.lib.userbase.user.net;

import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.net.callback.BaseCallback;
import com.garneren.lib.userbase.user.net.callback.SimpleCallback;

/** The user requests of UserBiz as the older callers reach them, with an untyped BaseCallback. */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** Asks the server for the signed-in user's details; onSuccess gets the User. */
    public void getUserInfo(final BaseCallback callback) {
        UserBiz.getInstance().getUserInfo(new SimpleCallback<User>() {
            @Override
            public void onSuccess(User user) {
                callback.onSuccess(user);
            }

            // Overriding onError(code, msg) stops SimpleCallback's default toast; any toast then
            // comes from the BaseCallback's own onError.
            @Override
            public void onError(String code, String msg) {
                callback.onError(code, msg);
            }
        });
    }
}
