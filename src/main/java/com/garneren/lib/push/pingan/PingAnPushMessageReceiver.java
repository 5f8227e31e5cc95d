/*
 * Forwards each received broadcast intent to the MessageCallback of PushManager's current backend,
 * dropping it when none is set. The lookup happens per broadcast, so a callback set later still
 * receives subsequent intents.
 */
package com.garneren.lib.push.pingan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garneren.lib.push.PushManager;
import com.garneren.lib.push.PushProvider;

public class PingAnPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushProvider pushProvider = PushManager.getInstance().getPushProvider();
        if (pushProvider != null && pushProvider.getMessageCallback() != null) {
            pushProvider.getMessageCallback().onReceive(context, intent);
        }
    }

}
