/*
 * Gate run before a route opens: it calls back to continue or drops the route.
 */
package com.garneren.lib.router.interceptor;

import android.app.Activity;

import com.garneren.lib.base.AppProxy;

import java.util.Map;

/**
 * Checks a route before it is opened: a route whose params say needLogin=true goes on only while a
 * user is signed in; anything else goes on at once.
 */
public class InterceptorManager {
    private static final InterceptorManager INSTANCE = new InterceptorManager();

    public interface Callback {
        void onContinue(Activity activity, String routePath, Map<String, String> params);
    }

    public static InterceptorManager getInstance() {
        return INSTANCE;
    }

    public void intercept(Activity activity, String routePath, Map<String, String> params, Callback callback) {
        // Only the exact string "true" asks for login; "TRUE" or "1" does not.
        boolean needLogin = params != null && "true".equals(params.get("needLogin"));
        if (needLogin && !AppProxy.getInstance().getUserManager().isLogin()) {
            // A route that needs login while signed out is dropped: the callback never runs and
            // the caller is not told.
            return;
        }
        // The callback runs at once, on the caller's thread.
        callback.onContinue(activity, routePath, params);
    }
}
