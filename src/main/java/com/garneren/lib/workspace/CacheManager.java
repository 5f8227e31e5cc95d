/*
 * Single shared entry point that forwards saveCache calls straight to CacheStore.put under the
 * given key, adding no logic of its own.
 */
package com.garneren.lib.workspace;

import com.garneren.lib.storage.cache.CacheStore;

/** The home workspace's cache: data kept as JSON under a key (CacheStore). */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void saveCache(String key, Object value) {
        CacheStore.put(key, value);
    }
}
