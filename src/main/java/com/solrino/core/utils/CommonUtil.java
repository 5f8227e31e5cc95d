/*
 * Checks for a file path, so no Context is needed.
 */
package com.solrino.core.utils;

import java.io.File;

/**
 * Checks that need no context.
 */
public class CommonUtil {

    /**
     * Whether the app with the given package name is installed, read from the presence of its
     * data folder.
     */
    public static boolean isInstallByread(String packageName) {
        // For "com.example.app" this checks "/data/data/com.example.app".
        return new File("/data/data/" + packageName).exists();
    }
}
