/*
 * Stand-in for the PingAn push SDK's vivo channel (vivopush.VivoPushManager, not served by any registry): vivo's push service is not on this
 * machine, so the channel reports that the phone's own service cannot be used (isSystem false) and does nothing else.
 */
package com.pingan.papush.vivopush;

import android.app.Application;
import android.content.Context;

import com.pingan.papush.base.PushCallback;
import com.pingan.papush.base.PushManager;

public class VivoPushManager implements PushManager {

    private static final VivoPushManager INSTANCE = new VivoPushManager();

    public static VivoPushManager getInstance() {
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
