/*
 * Fastjson wrapper whose parseArray never returns null.
 */
package com.lanvelio.android.base.framework.uitl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON解析，空串或格式错误时返回空列表
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        // Null and empty strings both give a new empty list.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<T> list = JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
