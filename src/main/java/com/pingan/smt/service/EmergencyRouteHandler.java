/*
 * Forwards every call to Navigator with one fixed path and no extras; the action and params it
 * receives are ignored.
 */
package com.pingan.smt.service;

import android.app.Activity;

import com.garneren.lib.router.Navigator;
import com.garneren.lib.router.RouteHandler;

import java.util.Map;

public class EmergencyRouteHandler implements RouteHandler {
    @Override
    public void handle(Activity activity, String action, Map<String, String> params) {
        Navigator.navigate("/emrgency/one/worn");
    }
}
