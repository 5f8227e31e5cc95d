/*
 * Receives the full route string as action, not only its key, along with params as the caller
 * passed them.
 */
package com.garneren.lib.router;

import android.app.Activity;

import java.util.Map;

/** Opens what a route names (a web page, an event, a screen), registered under a key with RouteHandlerManager. */
public interface RouteHandler {
    void handle(Activity activity, String action, Map<String, String> params);
}
