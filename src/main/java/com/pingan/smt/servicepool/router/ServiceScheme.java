/*
 * Defines the smt scheme and smt.service host of service-pool URIs. isServiceUri compares the
 * parsed scheme and host exactly, while isServiceUrl only tests the raw string prefix.
 */
package com.pingan.smt.servicepool.router;

import android.net.Uri;

public class ServiceScheme {
    public static final String scheme = "smt";
    public static final String hostName = "smt.service";
    public static final String schemeSeparator = "://";
    public static final String serviceUriPrefix = scheme + schemeSeparator + hostName;

    public static boolean isServiceUri(Uri uri) {
        return scheme.equals(uri.getScheme()) && hostName.equals(uri.getHost());
    }

    public static boolean isServiceUrl(String url) {
        if (url.startsWith(serviceUriPrefix)) {
            return true;
        }
        return false;
    }
}
