/*
 * Extracts query parameters from any URL string.
 */
package com.garneren.lib.widget.tangram.util;

import android.net.Uri;

import java.util.LinkedHashMap;

public class UrlUtils {

    /** The query parameters of an address, in their order (decoded); empty when it has none. */
    public static LinkedHashMap<String, String> getUrlParams(String url) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (url == null) {
            return params;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            int query = url.indexOf('?');
            uri = Uri.parse("x://x" + (query == -1 ? "" : url.substring(query)));
        }
        for (String name : uri.getQueryParameterNames()) {
            // For a repeated name, getQueryParameter returns the first value, so later ones are
            // dropped.
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
