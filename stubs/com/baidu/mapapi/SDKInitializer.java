/*
 * Stand-in for the Baidu Map SDK's SDKInitializer (not served by any registry; the map engine and its servers are
 * not here): initialize keeps the application context, which the stand-in's BitmapDescriptorFactory reads
 * resources from.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        // Only keeps the context; the Baidu SDK also loads its map engine and checks the key.
        sContext = context.getApplicationContext();
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return sContext;
    }
}
