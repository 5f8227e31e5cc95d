/*
 * Wraps every response body in a ProgressResponseBody keyed by the full request URL string. A
 * caller registers a listener under that URL before the request is made, and the body reports to
 * it as it is read. removeListener drops the entry.
 */
package com.lanvelio.android.base.framework.data.asyn.progress;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载进度拦截器
 */

public class ProgressInterceptor implements Interceptor {

    /**
     * HashMap matches keys by equals, so a tag is found only if it equals the URL string; a tag of
     * another type never matches.
     */
    static final Map<Object, ProgressListener> listeners = new HashMap<>();

    public static void addListener(Object tag, ProgressListener listener) {
        listeners.put(tag, listener);
    }

    public static void removeListener(Object tag) {
        listeners.remove(tag);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        String key = request.url().toString();
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(key, originalResponse.body()))
                .build();
    }
}
