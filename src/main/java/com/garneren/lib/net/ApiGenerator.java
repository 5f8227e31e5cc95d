/*
 * Single static factory for typed Retrofit services that use Gson bodies and RxJava2 return types.
 */
package com.garneren.lib.net;

import com.garneren.lib.base.AppProxy;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the platform, against AppProxy's host as it is at the call.
 */
public class ApiGenerator {

    public static <T> T createApi(Class<T> service) {
        // A new Retrofit is built on every call, so a host changed in AppProxy applies to services
        // created after the change. The slash is added because Retrofit requires a base url that
        // ends in one.
        return new Retrofit.Builder()
                .baseUrl(AppProxy.getInstance().getHost() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
