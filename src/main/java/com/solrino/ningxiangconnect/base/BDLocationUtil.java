/*
 * Applies one fixed LocationClientOption to the given client and registers the listener on it, but
 * does not start the client, so client.start must follow initLocation.
 */
package com.solrino.ningxiangconnect.base;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Sets up a Baidu LocationClient the way the screens need it: high accuracy, Baidu (bd09ll)
 * coordinates, with the address, one fix a second; the caller starts the client.
 */
public class BDLocationUtil {
    /**
     * The context is the caller's; the LocationClient passed to initLocation carries its own.
     */
    public BDLocationUtil(Context context) {
    }

    public void initLocation(BDLocationListener listener, LocationClient client) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(false);
        // The option and the listener are both set here, so initLocation must run before start for
        // the first fix to use these settings and reach the listener.
        client.setLocOption(option);
        client.registerLocationListener(listener);
    }
}
