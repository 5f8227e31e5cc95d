/*
 * Process-wide registry of route handlers by key.
 */
package com.garneren.lib.router;

import java.util.HashMap;
import java.util.Map;

/** The route handlers by key (see RouterManager for which key a route goes to). */
public class RouteHandlerManager {
    private static final RouteHandlerManager INSTANCE = new RouteHandlerManager();
    /**
     * Registering a key again replaces its earlier handler.
     */
    private final Map<String, RouteHandler> handlers = new HashMap<>();

    public static RouteHandlerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so handlers can be registered and looked up from any thread.
     */
    public synchronized void register(String key, RouteHandler handler) {
        handlers.put(key, handler);
    }

    public synchronized RouteHandler get(String key) {
        // Returns null for a key with no handler.
        return handlers.get(key);
    }
}
