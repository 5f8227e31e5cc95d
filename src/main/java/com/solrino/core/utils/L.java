/*
 * Calls Log.e.
 */
package com.solrino.core.utils;

import android.util.Log;

/**
 * Short log calls.
 */
public class L {

    public static void e(String tag, String msg) {
        // A null msg becomes the text "null".
        Log.e(tag, String.valueOf(msg));
    }
}
