/*
 * Static helper only; the private constructor stops instances.
 */
package com.evnedor.android.library.subscription.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes values put into share addresses.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * UTF-8 URL encoding; null or empty gives "".
     */
    public static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // Form-style encoding, so a space becomes "+" and "a&b" becomes "a%26b".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so in practice the encoded text is returned
            // and the raw value is only a fallback.
            return value;
        }
    }
}
