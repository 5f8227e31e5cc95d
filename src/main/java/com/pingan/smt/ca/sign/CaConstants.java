/*
 * Shared static signing state: the current sign info, the app id and password, the key for the
 * stored PIN code, and an id built from PREFIX plus a value derived from the application.
 */
package com.pingan.smt.ca.sign;

import com.garneren.lib.base.AppProxy;

public class CaConstants {
    public static final String PREFIX = "ca";



    public static CaManager.CaSignInfo signInfo;
    public static String appId = "YOUR_CA_APP_ID";
    public static String appPassword = "YOUR_CA_APP_PASSWORD";
    public static final String PIN_CODE_KEY = "ca_pin_code";
    /**
     * Computed once, when the class is first loaded, so the application must already be reachable
     * through AppProxy at that moment.
     */
    public static String uniqueId = PREFIX + cn.com.brivotia.mobile.android.a.a.ai(AppProxy.getInstance().getApplication());
}
