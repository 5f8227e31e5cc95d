/*
 * Stand-in for Umeng push 6.x's UmengNotifyClick (not served by any registry; no push server here): the helper that
 * an activity opened from a vendor-channel notification calls from onCreate and onNewIntent. It reads the message
 * that the intent carries (JSON under the extra "body") and hands it to onMessage; an intent without one is
 * ignored.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    private static final String TAG = "UmengNotifyClick";
    private static final String EXTRA_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.e(TAG, "bad message body: " + e.getMessage());
        }
    }

    public abstract void onMessage(UMessage msg);
}
