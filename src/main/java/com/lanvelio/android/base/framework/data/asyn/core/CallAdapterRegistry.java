/*
 * Maps string keys to AsynCallAdapter instances for the whole process. Registration methods chain
 * and replace any adapter already stored under the same key. Lookups return null for unknown keys,
 * so adapters must be registered before BaseAsynCall subclasses ask for them.
 */
package com.lanvelio.android.base.framework.data.asyn.core;

import java.util.HashMap;

/**
 * 请求注册器
 */
public final class CallAdapterRegistry {

    /**
     * Static, so the map belongs to the class itself and outlives any single use of the instance.
     */
    private final static HashMap<String, AsynCallAdapter> adapters = new HashMap<>();

    private CallAdapterRegistry() {}

    public static CallAdapterRegistry getInstance() {
        return CallAdapterRegistry.Holder.INSTANCE;
    }

    public CallAdapterRegistry registerHttp(final AsynCallAdapter http) {
        adapters.put(AsynCallAdapterType.HTTP.key, http);
        return this;
    }

    public CallAdapterRegistry registerDatabase(final AsynCallAdapter database) {
        adapters.put(AsynCallAdapterType.DATABASE.key, database);
        return this;
    }

    public CallAdapterRegistry register(final String adapterType, final AsynCallAdapter adapter) {
        adapters.put(adapterType, adapter);
        return this;
    }

    public AsynCallAdapter findAdapter(String adapterType) {
        return adapters.get(adapterType);
    }

    public AsynCallAdapter getAdapter(AsynCallAdapterType adapterType) {
        // Resolves through the enum's key, so registerHttp and register with an equal key string
        // write the same slot.
        return findAdapter(adapterType.key);
    }

    private static final class Holder {

        /**
         * The holder class loads on the first getInstance call, so the single instance is created
         * lazily.
         */
        static final CallAdapterRegistry INSTANCE = new CallAdapterRegistry();
    }
}
