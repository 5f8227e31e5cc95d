/*
 * Reads the hidden SystemProperties class by reflection to detect MIUI V5. Any failure to look it
 * up or invoke it, or any value other than exactly V5, gives false.
 */
package com.garneren.lib.widget;

import java.lang.reflect.Method;

/** Which system skin the phone runs. */
public class MeizuUtils {

    /** Whether the system is MIUI V5 (its status bar overlaps the content). */
    public static boolean isMui5() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class);
            return "V5".equals(get.invoke(null, "ro.miui.ui.version.name"));
        } catch (LinkageError | Exception e) {
            return false;
        }
    }
}
