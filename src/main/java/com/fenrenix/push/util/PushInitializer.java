package com.fenrenix.push.util;

import android.app.Application;
import android.content.Context;

/**
 * Readies the SDK in a process (its storage, once per process also the phone maker's push
 * channel where there is one) and keeps the channels' registration ids.
 */
public class PushInitializer {

    private static boolean channelStarted;

    public static synchronized void init(Context context) {
        StorageUtils.init(context);
        if (channelStarted) {
            return;
        }
        channelStarted = true;
        Context app = context.getApplicationContext();
        String channel = PushChannelHelper.getPushChannel(app);
        if (channel != null && app instanceof Application) {
            PushChannelHelper.initPush((Application) app, channel);
        }
    }

    public static String getRegId(String key) {
        return StorageUtils.getPreference(key, "");
    }

    public static void setRegId(String key, String regId) {
        StorageUtils.putPreference(key, regId);
    }
}
