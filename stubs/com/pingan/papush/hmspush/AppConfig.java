/*
 * Stand-in for the PingAn push SDK's Huawei channel (hmspush.AppConfig, not served by any registry): Huawei's push service is not on this
 * machine, so the channel reports that the phone's own service cannot be used (isSystem false) and does nothing else.
 */
package com.pingan.papush.hmspush;

import android.app.Application;
import android.content.Context;

import com.pingan.papush.base.PushCallback;
import com.pingan.papush.base.PushManager;

public class AppConfig implements PushManager {

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSystem(Context context) {
        return false;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public void setDebug(boolean debug) {
    }

    @Override
    public void setSettings(String appId, String appKey) {
    }

    @Override
    public void startPush(Context context, PushCallback callback) {
    }

    @Override
    public void clear(Context context) {
    }
}
