/*
 * Resolves resource ids at run time via Resources.getIdentifier, passing className as the resource
 * type and the app's own package name.
 */
package com.iflytek.bio_feature;

import android.content.Context;

/**
 * Resource ids looked up by type and name (e.g. "id", "btn_photo") in the app's resources; 0 when there is none.
 */
public class MResource {

    public static int getIdByName(Context context, String className, String name) {
        return context.getResources().getIdentifier(name, className, context.getPackageName());
    }
}
