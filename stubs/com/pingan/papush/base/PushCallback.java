/*
 * Stand-in for the PingAn push SDK's vendor channel callback (com.pingan.papush.base.PushCallback, not served by any
 * registry): the channel asks for a kept registration id and reports a new one.
 */
package com.pingan.papush.base;

public interface PushCallback {

    String getSysRegId(String channel);

    void onRegId(String channel, String regId);
}
