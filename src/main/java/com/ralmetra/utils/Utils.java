/*
 * Each static helper passes its Context and a fixed routine number to JniLib1544509010 and returns
 * the result, cast to PackageInfo or String, or as an int or boolean; none of them keeps state.
 */
package com.ralmetra.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.bangcle.andJni.JniLib1544509010;


// Method bodies run in the native library; the trailing number selects the routine.
public class Utils {

    public static PackageInfo getPackageInfo(Context context) {
        // The cast throws ClassCastException if routine 245 returns a non-null object that is not
        // a PackageInfo.
        return (PackageInfo) JniLib1544509010.cL(context, 245);
    }

    public static int getVersionCode(Context context) {
        return JniLib1544509010.cI(context, 246);
    }

    public static String getVersionName(Context context) {
        return (String) JniLib1544509010.cL(context, 247);
    }

    public static boolean isNetworkConnected(Context context) {
        return JniLib1544509010.cZ(context, 248);
    }
}
