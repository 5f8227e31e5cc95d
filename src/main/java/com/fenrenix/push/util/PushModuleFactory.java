/*
 * Returns the PushManager singleton for a channel code only when that channel's marker class can
 * be loaded, so a channel whose module is absent from the build yields null instead of failing.
 * Availability is probed with Class.forName on a per-channel class name.
 */
package com.fenrenix.push.util;

import com.pingan.papush.base.PushManager;
import com.pingan.papush.hmspush.AppConfig;
import com.pingan.papush.mipush.MiPushManager;
import com.pingan.papush.vivopush.VivoPushManager;

public class PushModuleFactory {

    private static boolean isModuleAvailable(String channel) {
        return isClassExist(getReceiverClassName(channel));
    }

    private static String getReceiverClassName(String channel) {
        String receiverName;
        // A null channel makes this String switch throw NullPointerException. Unknown codes give a
        // null class name, which isClassExist turns into false.
        switch (channel) {
            case "xm":
                receiverName = "com.pingan.papush.mipush.MyMiReceiver";
                break;
            case "hw":
                receiverName = "com.pingan.papush.hmspush.HmsPushReceiver";
                break;
            case "vivo":
                receiverName = "com.pingan.papush.vivopush.MyVivoReceiver";
                break;
            case "op":
                receiverName = "com.pingan.papush.oppopush.Module";
                break;
            default:
                receiverName = null;
        }
        return receiverName;
    }

    private static boolean isClassExist(String className) {
        try {
            Logger.info("PAPush.F", "isClassExist:" + className);
            Class.forName(className);
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static PushManager createPushManager(String channel) {

        if (!isModuleAvailable(channel)) {
            Logger.info("PAPush.F", channel + " createPushManager module null ");
            return null;
        }

        // "op" has a marker class above but no case here, so the result is null even when that
        // class loads.
        switch (channel) {
            case "xm":
                return MiPushManager.getInstance();
            case "hw":
                return AppConfig.getInstance();
            case "vivo":
                return VivoPushManager.getInstance();
            default:
                return null;
        }
    }

}
