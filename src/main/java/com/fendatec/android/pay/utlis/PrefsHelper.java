/*
 * Static wrapper over the app's default SharedPreferences. initPreferences must run first, since
 * every getter and setter uses the stored instance and throws NullPointerException while it is
 * null.
 */
package com.fendatec.android.pay.utlis;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {

    private static SharedPreferences preferences;

    public static final SharedPreferences initPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences;
    }

    public static void putString(final String key, final String value) {
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure.
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(final String key, final Boolean value) {
        // A null Boolean throws NullPointerException when it is unboxed for putBoolean.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getString(final String key, final String def) {
        return preferences.getString(key, def);
    }

    public static boolean getBoolean(final String key, final boolean def) {
        return preferences.getBoolean(key, def);
    }
}
