/*
 * Sends any action to the H5 transfer route, passing the action under key_url together with the
 * caller's params.
 */
package com.pingan.smt.service;

import android.app.Activity;

import com.garneren.lib.router.Navigator;
import com.garneren.lib.router.RouteHandler;

import java.util.HashMap;
import java.util.Map;

public class WebRouteHandler implements RouteHandler {

    @Override
    public void handle(Activity activity, String action, Map<String, String> params) {
        // The added keys go into a new map, so the caller's params map stays unchanged; params may
        // be null.
        Map<String, String> transferParams = new HashMap<>();
        if (params != null) {
            transferParams.putAll(params);
        }
        // This runs after putAll, so any key_url already in params is replaced by action.
        transferParams.put(WebConstants.WebTransferConstants.keyUrl, action);
        // An action such as page?t={token} adds needLogin, as the string true.
        if (action != null && action.contains(WebConstants.WebPageArgs.tokenPlaceholder)) {
            transferParams.put("needLogin", "true");
        }
        Navigator.navigate(WebConstants.WebTransferConstants.transferPath, transferParams);
    }

}
