package com.lanvelio.android.base.framework.data.component;

import java.util.HashMap;
import java.util.Map;

/**
 * 模块间的功能注册表：一个模块以名称注册ComponentHandler，另一个模块按名称查找使用，未注册时为null
 */
public final class ComponentRegistry {

    private final Map<String, ComponentHandler> handlers = new HashMap<>();

    private ComponentRegistry() {
    }

    private static final class InstanceHolder {
        private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    }

    public static ComponentRegistry getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void register(String name, ComponentHandler handler) {
        handlers.put(name, handler);
    }

    public synchronized void unregister(String name) {
        handlers.remove(name);
    }

    public synchronized ComponentHandler find(String name) {
        return handlers.get(name);
    }
}
