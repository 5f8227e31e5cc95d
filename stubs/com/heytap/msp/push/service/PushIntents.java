/*
 * Part of the HeyTap (OPPO) push stand-in (not served by any registry; this helper is the stand-in's own): reads the
 * message that a push service's start intent carries.
 */
package com.heytap.msp.push.service;

import android.content.Intent;

import com.heytap.msp.push.mode.DataMessage;

final class PushIntents {
    private PushIntents() {
    }

    /** null when the intent carries no message content. */
    static DataMessage toMessage(Intent intent) {
        if (intent == null || !intent.hasExtra("content")) {
            return null;
        }
        DataMessage message = new DataMessage();
        message.setMessageID(intent.getStringExtra("messageID"));
        message.setTitle(intent.getStringExtra("title"));
        message.setContent(intent.getStringExtra("content"));
        return message;
    }
}
