/*
 * Receives HeyTap data messages through the compatible callback service and passes the application
 * context, not the delivered one, to the base class.
 */
package com.solrino.ningconnect;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class PushMessageService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context.getApplicationContext(), message);
        String content = message.getContent();
    }
}
