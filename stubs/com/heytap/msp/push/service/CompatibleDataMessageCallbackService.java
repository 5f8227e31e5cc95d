/*
 * Stand-in for the HeyTap (OPPO) push SDK's CompatibleDataMessageCallbackService (not served by any registry; no push
 * server here): the same as DataMessageCallbackService, for messages sent through the older ColorOS channel.
 */
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DataMessage message = PushIntents.toMessage(intent);
        if (message != null) {
            processMessage(getApplicationContext(), message);
        }
        return START_NOT_STICKY;
    }

    public void processMessage(Context context, DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
