/*
 * Opens the cert auth page through Navigator with a bundle whose needLogin flag is true; the
 * incoming action and params are not used.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.os.Bundle;

import com.garneren.lib.router.Navigator;
import com.garneren.lib.router.RouteHandler;

import java.util.Map;

public class CertRouteHandler implements RouteHandler {


    @Override
    public void handle(Activity activity, String action, Map<String, String> params) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("needLogin", true);
        Navigator.navigate("/cert/auth/act", bundle);

    }
}
