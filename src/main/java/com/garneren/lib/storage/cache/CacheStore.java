/*
 * Stores any object as Gson JSON under a string key and reads lists back lazily through RxJava.
 * The preferences file is looked up on each call through AppProxy's context.
 */
package com.garneren.lib.storage.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.garneren.lib.base.AppProxy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.Callable;

/** Data kept as JSON under a key, in a private preferences file of the app. */
public class CacheStore {

    private static SharedPreferences prefs() {
        return AppProxy.getInstance().getContext().getSharedPreferences("pasc_cache_store", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        // apply writes to disk in the background; a later put under the same key replaces the
        // value.
        prefs().edit().putString(key, new Gson().toJson(value)).apply();
    }

    /** The list stored under key, read at subscription; empty when there is none. */
    public static <T> Flowable<List<T>> getList(final String key, final Class<T> cls) {
        return Flowable.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() {
                String json = prefs().getString(key, null);
                List<T> list = json == null ? null
                        : new Gson().<List<T>>fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
                // Flowable.fromCallable may not emit null, so a missing key or a stored JSON null
                // gives a new empty list.
                return list == null ? new java.util.ArrayList<T>() : list;
            }
        });
    }
}
