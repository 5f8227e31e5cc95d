/*
 * An event that carries a fixed tag and a mutable map of string values.
 */
package com.garneren.lib.base.event;

import java.util.HashMap;
import java.util.Map;

/** An EventBus event: a tag and named values. */
public class BaseEvent {
    private final String tag;
    private final Map<String, String> params = new HashMap<>();

    public BaseEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void put(String key, String value) {
        // A repeated key replaces the earlier value, and get on a missing key gives null.
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        // Returns the live map, not a copy, so changes made through it show up in get.
        return params;
    }
}
