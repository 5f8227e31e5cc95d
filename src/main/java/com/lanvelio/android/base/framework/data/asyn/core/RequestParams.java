/*
 * A mutable, string-keyed bag of request values built with chained puts and handed to
 * AsynCall.call. Putting the same key twice keeps the last value.
 */
package com.lanvelio.android.base.framework.data.asyn.core;

import java.util.HashMap;

/**
 * 自定义数据请求参数封装类
 */
public class RequestParams {

    private final HashMap<String, Object> params;

    private RequestParams() {
        this.params = new HashMap<>();
    }

    public static RequestParams of(String key, Object value) {
        RequestParams params = new RequestParams();
        return params.put(key, value);
    }

    public static RequestParams create() {
        return new RequestParams();
    }

    /**
     * Both getParams and getParamMap return the internal map itself, so edits made through either
     * change these params.
     */
    public HashMap<String, Object> getParams() {
        return params;
    }

    public RequestParams putString(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestParams put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // The cast is unchecked: a missing key yields null, and a mismatched type fails with
        // ClassCastException at the caller's assignment.
        return (T) params.get(key);
    }

    public void clear() {
        params.clear();
    }

    public HashMap<String, Object> getParamMap() {
        return params;
    }
}
