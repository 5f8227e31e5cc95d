/*
 * Wraps one private preferences file and picks the typed getter or setter from the runtime class
 * of the default or value. String is the fallback for every other type.
 */
package com.pingan.ai.auth.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A preferences file read and written by value type (String, Integer, Boolean, Long, Float).
 */
public class SharedPreferencesHelper {

    private final SharedPreferences preferences;

    public SharedPreferencesHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The value kept under key, of defaultValue's type; defaultValue when there is none. */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            // The caller must pass a default of the same type the value was stored with. If the
            // stored type differs, the platform's typed getter throws ClassCastException.
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        // Any other default, a Double for example, is turned into its toString text, and the
        // stored value comes back as a String.
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored as their toString text, so put(key, 1.5d) saves "1.5", which
            // reads back only as a String. A null value goes to putString as null, which the
            // platform treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk asynchronously, but get sees the new value at once.
        editor.apply();
    }
}
