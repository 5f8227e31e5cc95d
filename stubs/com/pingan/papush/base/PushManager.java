/*
 * Stand-in for the PingAn push SDK's vendor channel contract (com.pingan.papush.base.PushManager, not served by any
 * registry): what the push SDK asks of a phone maker's push channel (Huawei, Xiaomi, vivo).
 */
package com.pingan.papush.base;

import android.app.Application;
import android.content.Context;

public interface PushManager {

    /** Whether this phone's own push service of the maker can carry the app's messages. */
    boolean isSystem(Context context);

    void init(Application application);

    void setDebug(boolean debug);

    void setSettings(String appId, String appKey);

    void startPush(Context context, PushCallback callback);

    /** Clears the notifications the channel showed. */
    void clear(Context context);
}
