/*
 * Picks a handler key for a route and hands the whole route and its params to that handler.
 */
package com.garneren.lib.router;

import android.app.Activity;

import java.util.Map;

/**
 * Opens a route with the handler registered for it: an http(s) address with "httpKeyId", an
 * event:// route with "eventKeyId", a route that is a registered key (its part before '?') with
 * that key's handler, anything else with "defaultKeyId".
 */
public class RouterManager {
    private static final RouterManager INSTANCE = new RouterManager();

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    /** False when no handler is registered for the route. */
    public boolean navigation(Activity activity, String route, Map<String, String> params) {
        RouteHandler handler = RouteHandlerManager.getInstance().get(keyOf(route));
        if (handler == null) {
            // False also when the route falls to "defaultKeyId" and nothing is registered under
            // it.
            return false;
        }
        handler.handle(activity, route, params);
        return true;
    }

    static String keyOf(String route) {
        if (route.startsWith("http://") || route.startsWith("https://")) {
            return "httpKeyId";
        }
        if (route.startsWith("event://")) {
            return "eventKeyId";
        }
        int query = route.indexOf('?');
        String name = query == -1 ? route : route.substring(0, query);
        return RouteHandlerManager.getInstance().get(name) != null ? name : "defaultKeyId";
    }
}
