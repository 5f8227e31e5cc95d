/*
 * Thin static wrappers over one private preferences file, opened through the app context on each
 * call. Writes use apply: they return at once and reach the disk asynchronously, and a read
 * straight after still sees the new value in memory.
 */
package com.garneren.business.ota.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garneren.lib.base.AppProxy;

/** The version check's own settings (what was offered before), in a private preferences file. */
public class SpUtils {

    private static SharedPreferences prefs() {
        // The file name "ota_update" must stay the same, or values saved earlier can no longer be
        // found.
        return AppProxy.getInstance().getContext().getSharedPreferences("ota_update", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
