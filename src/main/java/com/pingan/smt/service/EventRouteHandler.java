package com.pingan.smt.service;

import android.app.Activity;

import com.garneren.lib.router.RouteHandler;
import com.garneren.lib.router.interceptor.InterceptorManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class EventRouteHandler implements RouteHandler {

    @Override
    public void handle(Activity activity, String action, Map<String, String> params) {
        InterceptorManager.getInstance().intercept(activity, action, params, new InterceptorManager.Callback() {
            @Override
            public void onContinue(Activity activity, String action, Map<String, String> params) {
                try {
                    if (action != null && action.startsWith("event://")) {
                        Class<?> clazz = Class.forName(action.replace("event://", ""), false,
                                EventRouteHandler.class.getClassLoader());
                        // With no subscriber, the call returns before any instance is created.
                        if (!EventBus.getDefault().hasSubscriberForEvent(clazz)) {
                            return;
                        }
                        Object object = clazz.newInstance();
                        EventBus.getDefault().post(object);
                    }
                } catch (Exception e) {
                    // A missing class, a missing or inaccessible no-argument constructor and
                    // similar failures are printed here and otherwise swallowed.
                    e.printStackTrace();
                }
            }
        });
    }
}
