/*
 * One-method callback that gets the activity, the service's address and a string map of
 * parameters.
 */
package com.garneren.lib.router;

import android.app.Activity;

import java.util.Map;

/** Handles a service's address where the service pool hands it over. */
public interface ServiceHandler {
    void handle(Activity activity, String url, Map<String, String> param);
}
