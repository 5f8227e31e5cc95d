/*
 * Public mutable fields, set one by one; map holds the event's string key-values.
 */
package com.pingan.smt.bean;

import java.util.Map;

/**
 * A page's statistics event for WebStatsEventBehavior: event id, label and its key-values.
 */
public class StatsEventParams {
    public String eventId;
    public String label;
    public Map<String, String> map;
}
