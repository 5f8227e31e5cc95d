/*
 * Collects records in one in-memory list guarded by the class lock.
 */
package com.pingan.pad.skyeye.data;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The records of the current session, each with the globals in force when it was made. This version has no
 * analytics server: flush logs the batch and starts a new one.
 */
final class SkyEyeSession {
    private static final String TAG = "SkyEye";
    private static final List<Map<String, Object>> records = new ArrayList<>();

    private SkyEyeSession() {
    }

    static synchronized void add(String type, String name, Map<String, Object> params) {
        // The layering order matters: globals go in first, then params overwrite same-named
        // globals, then type, name and time overwrite both. A param named "time", for example, is
        // replaced by the clock value.
        Map<String, Object> record = new HashMap<>(SkyEyeGlobals.globals);
        if (params != null) {
            record.putAll(params);
        }
        record.put("type", type);
        record.put("name", name);
        record.put("time", System.currentTimeMillis());
        records.add(record);
    }

    static synchronized List<Map<String, Object>> records() {
        // Returns a snapshot copy so callers can iterate while add runs on another thread.
        return new ArrayList<>(records);
    }

    static synchronized void flush() {
        for (Map<String, Object> record : records) {
            Log.d(TAG, record.toString());
        }
        // Records are dropped after logging, so nothing survives a flush.
        records.clear();
    }
}
