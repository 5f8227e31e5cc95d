/*
 * Stand-in for the PingAn push SDK's Xiaomi channel (mipush.MiPushManager, not served by any registry): Xiaomi's push service is not on this
 * machine, so the channel reports that the phone's own service cannot be used (isSystem false) and does nothing else.
 */
package com.pingan.papush.mipush;

import android.app.Application;
import android.content.Context;

import com.pingan.papush.base.PushCallback;
import com.pingan.papush.base.PushManager;

public class MiPushManager implements PushManager {

    private static final MiPushManager INSTANCE = new MiPushManager();

    public static MiPushManager getInstance() {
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
