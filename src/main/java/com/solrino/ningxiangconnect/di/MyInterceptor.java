/*
 * Rebuilds each outgoing request with an Accept header of application/json, then passes it on down
 * the chain.
 */
package com.solrino.ningxiangconnect.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request interceptor of the "test2" client (the traffic-violation API): asks for JSON
 * answers.
 */
public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any Accept value already set instead of adding a second one.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
