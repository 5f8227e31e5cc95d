/*
 * Gives one private SharedPreferences file through the application context, so every caller shares
 * the same stored values.
 */
package com.lanvelio.android.base.framework.uitl;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvelio.android.base.framework.BaseApplication;

/**
 * 框架的SharedPreferences
 */
public final class PreferenceUtils {

    public static final String NAME = "framework_preferences";

    private PreferenceUtils() {
    }

    public static SharedPreferences getPreferences() {
        return BaseApplication.getInstance().getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
