/*
 * One shared Gson instance for parsing and writing JSON, since a Gson instance may be used from
 * several threads.
 */
package com.garneren.lib.base.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        // Use this form for generic targets, for example new
        // TypeToken<List<String>>(){}.getType().
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object, Type type) {
        return GSON.toJson(object, type);
    }
}
