/*
 * Reads the app's own version name from the package manager, with a variant that uses the platform
 * context.
 */
package com.garneren.lib.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garneren.lib.base.AppProxy;

public class AppUtils {

    /** The installed version name of the app, "" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null in the package info, so both a null name and a missing
            // package come back as "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        return getVersionName(AppProxy.getInstance().getContext());
    }
}
