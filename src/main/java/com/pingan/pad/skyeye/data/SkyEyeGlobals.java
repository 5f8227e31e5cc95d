/*
 * Process-wide state for the analytics classes: a context that is written and read across threads,
 * and a thread-safe map of global key-values.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State the analytics provider shares: the hosting app's context and the global key-values sent with every record.
 */
final class SkyEyeGlobals {
    /**
     * volatile so that a context set on one thread is seen by the analytics worker.
     */
    static volatile Context context;
    static final Map<String, Object> globals = new ConcurrentHashMap<>();

    private SkyEyeGlobals() {
    }
}
