/*
 * Holds the WeChat app id, copied from AppConfig.APP_ID, and, under ShowMsgKeys, string keys for a
 * show-message title, text and thumbnail.
 */
package com.fendatec.android.pay;

/**
 * 微信相关常量
 */
public class WxConstants {

    /**
     * 微信 app_id
     */
    public static final String APP_ID = AppConfig.APP_ID;

    /**
     * showmsg 相关常量
     */
    public static class ShowMsgKeys {
        final public static String TITLE = "showmsg_title";
        final public static String MESSAGE = "showmsg_message";
        final public static String THUMB_DATA = "showmsg_thumb_data";
    }
}
