/*
 * Stores a single AES key string in the private "zyanalytics" preferences file, which ResetCounter
 * also uses; getAesKey returns null until setAesKey has written one, and writes are applied
 * asynchronously.
 */
package com.galnetra.analytics.report.transport;

import android.content.Context;
import android.content.SharedPreferences;

class PrefsStore {

    private static final String AES_KEY_NAME = "aes_key";

    private final SharedPreferences prefs;

    PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("zyanalytics", Context.MODE_PRIVATE);
    }

    String getAesKey() {
        return this.prefs.getString(AES_KEY_NAME, null);
    }

    void setAesKey(String aesKey) {
        this.prefs.edit().putString(AES_KEY_NAME, aesKey).apply();
    }

}
