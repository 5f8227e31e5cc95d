/*
 * Reads the app's version name and compares dotted version strings numerically, part by part.
 */
package com.pingan.smt.servicepool.router;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    public static String getVersionName(Context context) {
        // Stays empty when the package lookup fails.
        String app_ver = "";
        try {
            app_ver = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return app_ver;
    }

    /**
     * Returns 1, 0 or -1. Parts are compared pairwise until the first difference, and if the
     * shorter string runs out, any remaining nonzero part decides. Example: 1.2.10 vs 1.2.9 gives
     * 1 at the third part, 1.2 vs 1.2.0 gives 0, and 1.2 vs 1.2.1 gives -1.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        while (index < minLen
                && (diff = parseVersionPart(version1Array[index])
                - parseVersionPart(version2Array[index])) == 0) {
            index++;
        }
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (parseVersionPart(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (parseVersionPart(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * Uses the leading digits only: 3beta gives 3, while beta, an empty part or a digit run too
     * large for int gives 0. Results are never negative, so the subtraction in compareVersion
     * cannot overflow.
     */
    private static int parseVersionPart(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        if (end == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(part.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
