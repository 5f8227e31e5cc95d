/*
 * Binds route keys to handler instances in RouteHandlerManager through one static call, creating a
 * fresh handler for each key.
 */
package com.pingan.smt.service;

import com.garneren.lib.router.RouteHandlerManager;

public class RouteRegistry {
    public static void registerRoutes() {
        RouteHandlerManager.getInstance().register("httpKeyId", new WebRouteHandler());
        RouteHandlerManager.getInstance().register("eventKeyId", new EventRouteHandler());
        // The key defaultKeyId goes to the WeChat mini-program handler, which does nothing unless
        // the action starts with miniapps.
        RouteHandlerManager.getInstance().register("defaultKeyId", new WxMiniAppRouteHandler());
        RouteHandlerManager.getInstance().register("emergency", new EmergencyRouteHandler());
        RouteHandlerManager.getInstance().register("feedback", new FeedbackRouteHandler());
        RouteHandlerManager.getInstance().register("nearby_life", new NearbyRouteHandler());
        RouteHandlerManager.getInstance().register("cert_home", new CertRouteHandler());
        RouteHandlerManager.getInstance().register("app_show_tips", new MaintenanceRouteHandler());
        RouteHandlerManager.getInstance().register("data_secretary", new DataSecretaryRouteHandler());
    }
}
