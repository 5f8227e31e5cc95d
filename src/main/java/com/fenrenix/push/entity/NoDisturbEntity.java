package com.fenrenix.push.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The no-disturb settings sent to this package's receivers: whether no-disturb is on and its
 * window ("startHour", "startMinute", "endHour", "endMinute").
 */
public class NoDisturbEntity implements Serializable {

    private final boolean enabled;
    private final HashMap<String, Integer> times;

    public NoDisturbEntity(boolean enabled, HashMap<String, Integer> times) {
        this.enabled = enabled;
        this.times = times;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public HashMap<String, Integer> getTimes() {
        return times;
    }
}
