/*
 * Stand-in for Umeng push 6.x's UMessage (not served by any registry): a push message, kept as the JSON it came in.
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) throws JSONException {
        if (raw == null) {
            throw new JSONException("no message");
        }
        // Only kept; Umeng's UMessage parses title, text and extra from it.
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
