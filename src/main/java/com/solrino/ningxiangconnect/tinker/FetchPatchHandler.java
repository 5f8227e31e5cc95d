/*
 * Runs TinkerPatch patch checks on a repeating Handler schedule: fetchPatchWithInterval sets the
 * SDK interval and sends an immediate message, and each handled message fetches and schedules the
 * next one.
 */
package com.solrino.ningxiangconnect.tinker;

import android.os.Handler;
import android.os.Message;

import com.tinkerpatch.sdk.TinkerPatch;

/**
 * 检查补丁
 */
public class FetchPatchHandler extends Handler {

    private long checkInterval;
    public static final long HOUR_INTERVAL = 60 * 60 * 1000;

    public void fetchPatchWithInterval(int hours) {
        TinkerPatch.with().setFetchPatchIntervalByHours(hours);
        checkInterval = HOUR_INTERVAL * hours;
        sendEmptyMessage(0);
    }

    // handleMessage() defines the operations to perform when
    // the Handler receives a new Message to process.
    @Override
    public void handleMessage(Message inputMessage) {
        super.handleMessage(inputMessage);
        // 检查补丁更新，并安排下一次检查
        TinkerPatch.with().fetchPatchUpdate(false);
        // Each delay is the interval plus ten minutes, e.g. 3 hours gives 10,800,000 + 600,000 =
        // 11,400,000 ms; every fetchPatchWithInterval call starts another chain.
        sendEmptyMessageDelayed(0, checkInterval + 10 * 60 * 1000);
    }
}
