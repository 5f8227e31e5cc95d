/*
 * Answers by asking the package manager for one fixed package name.
 */
package com.pingan.smt.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether an app that a service hands over to is installed.
 */
public class InstalledAppChecker {

    public static boolean isWeChatInstalled(Context context) {
        try {
            // Flags 0 asks only whether the package exists. NameNotFoundException means it is not
            // installed, and the method returns false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
