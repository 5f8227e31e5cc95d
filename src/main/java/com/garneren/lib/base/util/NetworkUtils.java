/*
 * Reports whether the device has an active network that is connected.
 */
package com.garneren.lib.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garneren.lib.base.AppProxy;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null context, a missing connectivity service or no active network all report false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        // Uses the platform application context, so it works without a caller's context once
        // AppProxy.init has run.
        return isNetworkConnected(AppProxy.getInstance().getContext());
    }
}
