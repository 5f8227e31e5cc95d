/*
 * Looks up, through PackageManager, the authority the manifest gives SkyEyeContentProvider.
 */
package com.pingan.pad.skyeye.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Finds the authority under which the hosting app declares SkyEyeContentProvider in its manifest.
 */
final class AppIdResolver {

    private AppIdResolver() {
    }

    static String resolveAuthority(Context context) {
        try {
            ProviderInfo info = context.getPackageManager()
                    .getProviderInfo(new ComponentName(context, SkyEyeContentProvider.class), 0);
            return info.authority;
        } catch (PackageManager.NameNotFoundException e) {
            // When no such provider is declared, the package name plus ".skyeye" is used;
            // com.example.app gives com.example.app.skyeye.
            return context.getPackageName() + ".skyeye";
        }
    }
}
