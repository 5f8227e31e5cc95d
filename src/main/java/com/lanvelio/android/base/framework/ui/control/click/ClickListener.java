/*
 * Prevents double taps by dropping any click that comes too soon after the last accepted one.
 */
package com.lanvelio.android.base.framework.ui.control.click;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击的点击监听：与上次点击间隔不足MIN_INTERVAL毫秒的点击被忽略
 */
public abstract class ClickListener implements View.OnClickListener {

    public static final long MIN_INTERVAL = 500;

    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // A lastClickTime of 0 means there has been no click yet. For example, if a click is
        // accepted at 1000 ms, one at 1300 is dropped and one at 1500 passes, since 500 is not
        // below 500. A dropped click does not reset the timer.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    protected abstract void onViewClick(View v);
}
