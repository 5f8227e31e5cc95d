/*
 * Asks the package manager whether a package exists.
 */
package com.solrino.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the device's apps.
 */
public class AppUtil {

    /**
     * Whether the app with the given package name (e.g. com.autonavi.minimap) is installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only whether the package exists. A package that is not installed throws
            // NameNotFoundException, and the method returns false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
