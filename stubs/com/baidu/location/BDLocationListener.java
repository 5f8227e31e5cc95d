/*
 * Stand-in for the Baidu Location SDK's BDLocationListener (not served by any registry): gets the fixes of a
 * LocationClient.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
