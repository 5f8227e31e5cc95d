package com.pingan.pad.skyeye.data;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 此类提供所有的接口方法
 *
 * @see AccountType
 */
public final class TCAgent {

    /**
     * These flags are copied into TCAgentCore only by applyFlags, which runs inside init and
     * initWithAppId. Changes made after init have no effect until init runs again. reportEnabled
     * is not copied.
     */
    public static boolean debugEnabled;

    public static boolean reportEnabled;

    public static boolean logEnabled;

    public static boolean crashCaptureEnabled;

    public static boolean sendEnabled;

    /**
     * account mType
     */
    public enum AccountType {
        /**
         * 一账通
         */
        YZT("一账通", 1),
        UM("UM账号", 2),
        WX("微信账号", 3),
        QQ("QQ账号", 4),
        WB("微博账号", 5),
        WLT("万里通账号", 6),
        ZFB("支付宝账号", 7),
        FACEBOOK("Facebook账号", 8),
        TWITTER("Twitter账号", 9),
        GOOGLE("Google账号", 10);

        private int code;
        private String label;

        /**
         * Only code is passed on through setAccount and isAccountBound. The enum codes are 1 to
         * 10.
         */
        AccountType(String name, int code) {
            this.code = code;
            this.label = name;
        }
    }

    /**
     * async init callback
     */
    public interface OnResultListener {
        void onResult(String result);
    }

    /**
     * set global key-value to be accessed cross activity and session
     *
     * @param key   not null
     * @param value not null
     */
    public static void setGlobal(@NonNull String key, @NonNull Object value) {
        TCAgentCore.setGlobal(key, value);
    }

    private static void applyFlags() {
        TCAgentCore.debug = debugEnabled;
        TCAgentCore.log = logEnabled;
        TCAgentCore.crashCapture = crashCaptureEnabled;
        TCAgentCore.send = sendEnabled;
    }

    /**
     * initialize asynchronously
     *
     * @param context   Context object
     * @param onResult async result
     */
    public static void initAsync(Context context, OnResultListener onResult) {
        // A null context is ignored without error, and onResult is never called.
        if (context != null) {
            SkyEyeUtils.executeInit(new InitRunnable(context, onResult));
        }
    }

    /**
     * set account id and type
     */
    public static void setAccount(@NonNull String accountId, @NonNull AccountType accountType) {
        // The id is checked before the type, so an empty id is reported even when the type is also
        // null.
        if (SkyEyeUtils.isEmpty(accountId)) {
            throw new RuntimeException("account id must be not empty.");
        }
        if (accountType == null) {
            throw new RuntimeException("account type must be not null");
        }
        TCAgentCore.setAccount(accountId, accountType.code);
    }

    /**
     * get sdk version name
     */
    public static String getSdkVersion() {
        // This is a fixed literal and must be updated by hand with each release.
        return "1.5.3";
    }

    /**
     * initialize the SDK. It is recommended to initialize it in base
     * activity or base application
     *
     * @param context Context
     */
    public synchronized static void init(Context context) {
        // Synchronized, and the flags are applied before core init so that init already runs with
        // them.
        applyFlags();
        TCAgentCore.init(context);
    }

    /**
     * set SDK to debug mode
     *
     * @param debug
     *            is debug mode
     */
    public static void setDebugMode(boolean debug) {
        TCAgentCore.setDebugMode(debug);
    }

    /**
     * trigger specific event
     *
     * @param context Context
     * @param eventId event id
     */
    public static void onEvent(Context context, String eventId) {
        // This delegates with an empty label, which in turn passes null parameters.
        TCAgent.onEvent(context, eventId, "");
    }

    /**
     * trigger specific event
     *
     * @param context    Context
     * @param eventId    event id
     * @param eventLabel event label
     */
    public static void onEvent(Context context, String eventId, String eventLabel) {
        TCAgent.onEvent(context, eventId, eventLabel, null);
    }

    /**
     * trigger specific event
     *
     * @param context    Context
     * @param eventId    event id
     * @param eventLabel event label
     * @param parameter  key-value pairs
     */
    public static void onEvent(Context context, String eventId, String eventLabel,
                                  Map<String, Object> parameter) {
        TCAgentCore.trackEvent(context, eventId, eventLabel, parameter);
    }


    /**
     * @param context    Context
     * @param eventId    event id
     */
    public static void trackEventSimple(Context context, String eventId) {
        // The null is cast to pick the Map overload of trackPageEvent.
        TCAgentCore.trackPageEvent(context, eventId, (Map<String, Object>)null);
    }

    /**
     * @param context    Context
     * @param eventId    event id
     */
    public static void endEventSimple(Context context, String eventId) {
        TCAgentCore.endPageEvent(context, eventId, null);
    }

    /**
     * @param context    Context
     * @param eventId    event id
     * @param parameter  key-value pairs
     */
    public static void trackEventWithParams(Context context, String eventId,
                                  Map<String, Object> parameter) {
        TCAgentCore.trackPageEvent(context, eventId, parameter);
    }

    /**
     * @param context    Context
     * @param eventId    event id
     * @param parameter  key-value pairs
     */
    public static void endEventWithParams(Context context, String eventId,
                                  Map<String, Object> parameter) {
        TCAgentCore.endPageEvent(context, eventId, parameter);
    }

    /**
     * record the abnormal behavior
     *
     * @param context Context
     * @param e       the exception to report
     */
    public static void reportException(Context context, Throwable e) {
        TCAgentCore.reportException(context, e);
    }

    /**
     * 页面停留时间
     */
    @Deprecated
    public static void trackPageStart(Activity activity, String eventId, String pageName) {
        TCAgentCore.trackPageStart(activity, eventId, pageName);
    }

    /**
     * 页面停留时间
     *
     * @param activity activity
     */
    @Deprecated
    public static void onPause(Activity activity) {
        TCAgentCore.onPause(activity);
    }

    /**
     * 页面停留时间
     *
     * @param activity activity
     */
    @Deprecated
    public static void onResume(Activity activity) {
        TCAgentCore.onResume(activity);
    }

    /**
     * initialize the SDK. It is recommended to initialize it in base activity
     * or base application
     *
     * @param context Context
     * @param appId   app id
     * @param channel channel name
     */
    public synchronized static void initWithAppId(Context context, String appId, String channel) {
        applyFlags();
        TCAgentCore.initWithAppId(context, appId, channel);
    }

    /**
     * 设置用户ID
     * 
     * @param userId 用户ID
     */
    public static void setUserId(Context context, String userId) {
        TCAgentCore.setUserId(context, userId);
    }

    public static void setTag(@NonNull String tag) {
        TCAgentCore.setTag(tag);
    }

    /**
     * 跟注册的账号ID绑定上
     * 
     * @param accountId   账号ID
     * @param accountType 账号类型
     */
    public static void setAccountType(@NonNull String accountId,
            @IntRange(from = 100L, to = 200L) int accountType) {
        // Numeric types must be from 100 to 200 inclusive, a range that does not overlap the enum
        // codes 1 to 10. The range is checked before the id.
        if (accountType < 100 || accountType > 200) {
            throw new RuntimeException("account type must be between 100 ~ 200.");
        }
        if (SkyEyeUtils.isEmpty(accountId)) {
            throw new RuntimeException("account id must be not empty.");
        }
        TCAgentCore.setAccount(accountId, accountType);
    }

    /**
     * 判断该账号ID是否已绑定账号类型
     * 
     * @param accountId 账号ID
     * @param accountType 账号类型
     * @return true账号id已绑定账号类型 false账号id未绑定账号类型
     */
    public static boolean isAccountIdBound(@NonNull String accountId,
            @IntRange(from = 100L, to = 200L) int accountType) {
        // This uses the same inclusive range of 100 to 200 and the same order of checks as
        // setAccountType.
        if (accountType < 100 || accountType > 200) {
            throw new RuntimeException("account type must be between 100 ~ 200.");
        }
        if (SkyEyeUtils.isEmpty(accountId)) {
            throw new RuntimeException("account id must be not empty.");
        }
        return TCAgentCore.isAccountBound(accountId, accountType);
    }

    /**
     * 判断该账号ID是否已绑定账号类型
     *
     * @param accountId   账号ID
     * @param accountType 账号类型
     * @return true账号id已绑定账号类型 false账号id未绑定账号类型
     */
    public static boolean isAccountBound(@NonNull String accountId, @NonNull AccountType accountType) {
        if (SkyEyeUtils.isEmpty(accountId)) {
            throw new RuntimeException("account id must be not empty.");
        }
        if (accountType == null) {
            throw new RuntimeException("account type must be not null");
        }
        return TCAgentCore.isAccountBound(accountId, accountType.code);
    }

    public static void setUserProperty(String key, String value) {
        TCAgentCore.setUserProperty(key, value);
    }

}
