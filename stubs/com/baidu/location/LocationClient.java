/*
 * Stand-in for the Baidu Location SDK's LocationClient (not served by any registry; a device service): it locates
 * with what the device reports, here the fix that a test gives (setDeviceLocation; none by default, and then no fix
 * arrives). start, and requestLocation while started, hand that fix (without its address unless the option asks for
 * it) to the registered listeners after a main-thread post; stop ends that.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private static BDLocation sDeviceLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private BDLocation lastLocation;

    public LocationClient(Context context) {
    }

    /** Where the device is (a test's world); null: the device cannot be located. */
    public static void setDeviceLocation(BDLocation location) {
        sDeviceLocation = location;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix now; 0 when asked, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    public BDLocation getLastKnownLocation() {
        return lastLocation;
    }

    /**
     * Delivers one fix per call, whatever the option's scan span, mode or coordinate type. The
     * Baidu SDK repeats fixes every scan span of 1000 ms or more while started, and gives the
     * coordinates in the asked type.
     */
    private void deliver() {
        if (sDeviceLocation == null) {
            return;
        }
        final BDLocation fix = new BDLocation(sDeviceLocation);
        if (!option.isNeedAddress()) {
            fix.setProvince(null);
            fix.setCity(null);
            fix.setDistrict(null);
            fix.setStreet(null);
            fix.setAddrStr(null);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                lastLocation = fix;
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }
}
