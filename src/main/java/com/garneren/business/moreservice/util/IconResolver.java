/*
 * Decides whether a service's icon string names a resource bundled with the app, looking the name
 * up first among drawables, then among mipmaps.
 */
package com.garneren.business.moreservice.util;

import android.content.Context;
import android.text.TextUtils;

/** A service's icon named by a resource (a drawable or mipmap of the app) rather than an image address. */
public class IconResolver {

    /** The icon's resource id, null when icon names no resource of the app (then it is an image address). */
    public static Integer getIconRes(Context context, String icon) {
        // A slash marks an address, so such a string is never looked up as a name.
        if (TextUtils.isEmpty(icon) || icon.contains("/")) {
            return null;
        }
        // Drops only the last extension: "ic_bus.png" becomes "ic_bus", and "a.b.png" becomes
        // "a.b".
        String name = icon.contains(".") ? icon.substring(0, icon.lastIndexOf('.')) : icon;
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        // getIdentifier returns 0 when nothing matches, and 0 becomes null here.
        return id == 0 ? null : id;
    }

    /**
     * An alias with the same result as getIconRes.
     */
    public static Integer getIconResId(Context context, String icon) {
        return getIconRes(context, icon);
    }
}
