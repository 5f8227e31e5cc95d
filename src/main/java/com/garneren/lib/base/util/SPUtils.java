/*
 * Stores simple values in one private SharedPreferences file, looked up through the platform
 * context on every call.
 */
package com.garneren.lib.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garneren.lib.base.AppProxy;

/** Key-value settings of the platform, in one private preferences file. */
public class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppProxy.getInstance().getContext().getSharedPreferences("pasc_sp", Context.MODE_PRIVATE);
    }

    public void setParam(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any type other than the four above is stored as its text, so a Double 1.5 comes back
            // as the String "1.5". A null value removes the key, as putString does with null.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the values in memory at once and writes the file in the background.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = prefs().getAll().get(key);
        // The value keeps the type it was stored with, and the cast is unchecked, so T should be
        // that type. A missing key gives defaultValue.
        return value == null ? defaultValue : (T) value;
    }
}
