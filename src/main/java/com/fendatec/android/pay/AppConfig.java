/*
 * Holds the pay module's fixed settings. The payment host can be changed at run time through a
 * system property.
 */
package com.fendatec.android.pay;

/**
 * Settings of the pay module: the WeChat app id it pays under and the payment server.
 */
public class AppConfig {

    /** 微信 app_id (the app's own id from the WeChat open platform) */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /** Setting (system property) naming the payment server; the default is the production host. */
    public static final String HOST_PROPERTY = "fendatec.pay.host";

    /**
     * Reads the property on every call and falls back to the default host when it is unset.
     */
    public static String getHost() {
        return System.getProperty(HOST_PROPERTY, "https://pay.service.example/");
    }
}
