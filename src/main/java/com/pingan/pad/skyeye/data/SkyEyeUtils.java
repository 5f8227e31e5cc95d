/*
 * Queues analytics work on one worker thread in arrival order, and offers an emptiness check that
 * treats whitespace as empty.
 */
package com.pingan.pad.skyeye.data;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the analytics work off the caller's thread, one task after another in arrival order.
 */
final class SkyEyeUtils {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private SkyEyeUtils() {
    }

    static void execute(Runnable runnable) {
        worker.execute(runnable);
    }

    static boolean isEmpty(String s) {
        // Whitespace-only text counts as empty, so "  " gives true.
        return s == null || s.trim().length() == 0;
    }
}
