/*
 * Template for location providers: subclasses supply the listener setup and the start and stop
 * steps, and report results through the protected callback.
 */
package com.garneren.lib.lbs.location;

import com.garneren.lib.lbs.location.bean.PascLocationData;

/**
 * A way to locate the phone: start(callback) sets up the listener and starts locating; the place
 * (or the failure) goes to the callback; stop ends it.
 */
public abstract class BaseLocationClient {

    public interface LocationCallback {
        void onLocationSuccess(PascLocationData data);

        void onLocationFailed(LocationException e);
    }

    protected LocationCallback callback;

    protected abstract void initLocationListener();

    protected abstract void startLocation();

    protected abstract void stopLocation();

    public void start(LocationCallback callback) {
        // Stored before the listener is set up, so a result delivered at once already finds it; a
        // later start replaces it.
        this.callback = callback;
        initLocationListener();
        startLocation();
    }

    /**
     * Leaves the callback in place, so a result arriving after stop still reaches it.
     */
    public void stop() {
        stopLocation();
    }
}
