/*
 * Opens ARouter screens by path and copies extras from a Bundle or a string map. Every failure
 * becomes a false return with a log line, never an exception.
 */
package com.garneren.lib.router;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;

/**
 * Opens the screen registered under an ARouter path, with extras. A path with no screen (or ARouter
 * not started by the app) opens nothing: navigate then returns false.
 */
public class Navigator {

    public static boolean navigate(String path) {
        return navigate(path, (Bundle) null);
    }

    public static boolean navigate(String path, Bundle extras) {
        try {
            RouteNavigator.Builder builder = new RouteNavigator.Builder(path, false, false);
            if (extras != null) {
                // Only Boolean, String and Integer extras are copied; longs, parcelables and other
                // types are dropped without notice.
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof Boolean) {
                        builder.putBoolean(key, (Boolean) value);
                    } else if (value instanceof String) {
                        builder.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        builder.putInt(key, (Integer) value);
                    }
                }
            }
            // No context is passed to navigate.
            builder.build().navigate(null);
            return true;
        } catch (RuntimeException e) {
            Log.w("Navigator", "no screen for " + path + ": " + e);
            return false;
        }
    }

    /**
     * Every value goes in as a string, so a number in the map arrives as text; a null map gives
     * empty extras.
     */
    public static boolean navigate(String path, Map<String, String> extras) {
        Bundle bundle = new Bundle();
        if (extras != null) {
            for (Map.Entry<String, String> e : extras.entrySet()) {
                bundle.putString(e.getKey(), e.getValue());
            }
        }
        return navigate(path, bundle);
    }
}
