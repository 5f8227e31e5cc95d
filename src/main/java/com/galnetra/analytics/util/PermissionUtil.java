/*
 * Returns true only when ContextCompat.checkSelfPermission reports PERMISSION_GRANTED for the
 * permission; any other result gives false.
 */
package com.galnetra.analytics.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission checks of the analytics SDK.
 */
public class PermissionUtil {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
