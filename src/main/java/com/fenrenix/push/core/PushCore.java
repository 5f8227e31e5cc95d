package com.fenrenix.push.core;

import android.content.Context;

import com.fenrenix.push.util.PushInitializer;
import com.fenrenix.push.util.StorageUtils;

import java.util.UUID;

/**
 * The SDK's state: its application context, the app's id and key on the push platform (kept, so
 * a restarted push service finds them) and this device's id on the gateway.
 */
public final class PushCore {

    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_APP_KEY = "app_key";
    private static final String KEY_DEVICE_ID = "device_id";

    private static Context appContext;

    private PushCore() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        PushInitializer.init(appContext);
        if (StorageUtils.getPreference(KEY_DEVICE_ID, "").isEmpty()) {
            StorageUtils.putPreference(KEY_DEVICE_ID, UUID.randomUUID().toString());
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static void setAppInfo(String appId, String appKey) {
        StorageUtils.putPreference(KEY_APP_ID, appId);
        StorageUtils.putPreference(KEY_APP_KEY, appKey);
    }

    public static String getAppId() {
        return StorageUtils.getPreference(KEY_APP_ID, "");
    }

    public static String getAppKey() {
        return StorageUtils.getPreference(KEY_APP_KEY, "");
    }

    public static String getDeviceId() {
        return StorageUtils.getPreference(KEY_DEVICE_ID, "");
    }
}
