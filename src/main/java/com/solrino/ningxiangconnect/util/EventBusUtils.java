/*
 * Wraps the default EventBus with membership checks.
 */
package com.solrino.ningxiangconnect.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers and unregisters subscribers on the default EventBus; registering twice or
 * unregistering one that is not registered does nothing.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        // EventBus throws if the same subscriber registers twice, so the check comes first.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
