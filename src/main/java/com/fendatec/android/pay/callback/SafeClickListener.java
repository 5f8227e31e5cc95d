/*
 * onClick measures the gap from the last click that passed, using elapsedRealtime, which keeps
 * counting during sleep and ignores wall-clock changes.
 */
package com.fendatec.android.pay.callback;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through a second: clicks closer to the last one passed go
 * to onFastClick.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A lastClick of 0 means no click has passed yet. Fast clicks leave lastClick unchanged:
        // after a pass at t, a click at t+600 goes to onFastClick and a click at t+1100 passes.
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL) {
            onFastClick(v);
            return;
        }
        lastClick = now;
        onSafeClick(v);
    }

    protected abstract void onSafeClick(View v);

    protected abstract void onFastClick(View v);
}
