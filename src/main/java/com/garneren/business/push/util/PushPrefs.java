/*
 * Static get and set helpers over one private SharedPreferences file named "push_preference",
 * opened from the application that AppProxy holds. Each setter writes one key and calls commit, so
 * the write has finished when the call returns. Each getter returns the given default when the key
 * is absent. PushHandler uses these helpers to store and clear the pending push payload.
 */
package com.garneren.business.push.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garneren.lib.base.AppProxy;

/**
 * desc   : push的 {@link SharedPreferences} 工具类
 *
 */
public class PushPrefs {

    private static final String PREFS_NAME = "push_preference";


    public static void setInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // commit writes synchronously on the calling thread, so calling it from the main thread
        // blocks that thread until the disk write completes.
        editor.putInt(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        SharedPreferences prefs = getPrefs();
        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        return prefs.getInt(key, defValue);
    }

    public static void setFloat(String key, float value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putFloat(key, value).commit();
    }

    public static float getFloat(String key, float defValue) {
        SharedPreferences prefs = getPrefs();
        return prefs.getFloat(key, defValue);
    }

    public static void setLong(String key, long value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, value).commit();
    }

    public static long getLong(String key, long defValue) {
        SharedPreferences prefs = getPrefs();
        return prefs.getLong(key, defValue);
    }

    public static void setString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        SharedPreferences prefs = getPrefs();
        return prefs.getString(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(key, defValue);
    }

    /**
     * The file is opened on every call. The platform returns the same cached SharedPreferences
     * instance for a given name, so repeated calls share one in-memory copy.
     */
    private static SharedPreferences getPrefs() {
        return AppProxy.getInstance().getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

}
