/*
 * Masks the middle digits of phone-number-like user names for display.
 */
package com.lanvelio.android.base.framework.uitl;

import android.text.TextUtils;

/**
 * 用户名显示：手机号形式的用户名中间4位以*代替
 */
public final class NameUtils {

    private NameUtils() {
    }

    public static String formatName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        if (StringUtils.isPhoneNumber(name)) {
            // Keeps the first three characters and everything from the eighth on: "12345678901"
            // becomes "123****8901".
            return name.substring(0, 3) + "****" + name.substring(7);
        }
        return name;
    }
}
