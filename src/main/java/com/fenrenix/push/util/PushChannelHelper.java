/*
 * Picks a push channel for the device from Build.MANUFACTURER, starts or initializes it through
 * the PushManager that PushModuleFactory returns, and stores the registration id each channel
 * reports. The codes "hw", "xm" and "vivo" select both the factory module and the key under which
 * PushInitializer keeps the id. setXmPushSetting must run before checkXmStartPush, because that
 * call passes the static appId and appKey to setSettings. initPush, checkStartPush,
 * clearNotification and isSystemChannel each ask the manager isSystem first and act only when it
 * answers true.
 */
package com.fenrenix.push.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pingan.papush.base.PushCallback;
import com.pingan.papush.base.PushManager;

import java.lang.reflect.Method;

public class PushChannelHelper {

    /**
     * Receives only the id string. The channel code reported with it is used by saveRegId and then
     * dropped.
     */
    public interface RegIdCallback {
        void onRegId(String regId);
    }

    private static String TAG = "PAPush" + "." + PushChannelHelper.class.getSimpleName();

    private static String appId;
    private static String appKey;
    protected static void setXmPushSetting(String appId, String app) {
        PushChannelHelper.appId = appId;
        PushChannelHelper.appKey = app;
        Logger.debug(TAG, "setXMPushSetting APP_ID = " + appId);
        Logger.debug(TAG, "setXMPushSetting APP_KEY = " + appKey);
    }

    /**
     * 获取手机厂商
     *
     * @return 如果是华为, 小米, vivo, 返回
     */
    protected static String getPushChannel(Context context) {
        // For a manufacturer matched by isHuawei, returns "hw" when that module reports a system
        // channel, otherwise "hw_" when isEmui is true, otherwise null. Matches by isXiaomi and
        // isVivo return "xm" and "vivo" without any isSystem check. Any other maker gives null.
        String brand = null; // 品牌
        try {
            brand = Build.MANUFACTURER;
        } catch (Exception e) {
        }

        // 华为, 小米
        if (isHuawei(brand)) {
            if (isSystemChannel(context, "hw")) {
                return "hw";
            }
            if (isEmui()) {
                // 系统通道不可用, 但是EMUI系统
                return "hw_";
            }
        } else if (isXiaomi(brand)) {
            return "xm";
        } else if (isVivo(brand)) {
            return "vivo";
        }

        return null;
    }

    /**
     * Case-insensitive match. A null or empty manufacturer never matches, so if the
     * Build.MANUFACTURER read fails, the caller falls through to null.
     */
    private static boolean isManufacturerEqual(String InBrand, String formalBrand) {
        if (TextUtils.isEmpty(InBrand) || TextUtils.isEmpty(formalBrand)) {
            return false;
        }
        return InBrand.equalsIgnoreCase(formalBrand);
    }

    protected static boolean isXiaomi(String brand) {
        return isManufacturerEqual(brand, "Xiaomi");
    }

    protected static boolean isHuawei(String brand) {
        return isManufacturerEqual(brand, "HUAWEI");
    }

    protected static boolean isVivo(String brand) {
        return isManufacturerEqual(brand, "vivo");
    }

    /**
     * 厂商 regId
     *
     * @return 是华为, 小米, vivo 返回它们的 regId
     */
    protected static String getSysPushChannel(Context context) {
        // Unlike getPushChannel, every branch here requires isSystemChannel to be true, except the
        // isHuawei branch, which also reads the "hw" id when isEmui is true. The result is
        // whatever PushInitializer holds under that channel's key.
        String brand = null; // 品牌
        try {
            brand = Build.MANUFACTURER;
        } catch (Exception e) {
        }

        if (isHuawei(brand)) {
            if (isSystemChannel(context, "hw")) {
                return getSysRegId("hw");
            }
            if (isEmui()) {
                return getSysRegId("hw");
            }
        } else if (isXiaomi(brand)) {
            if (isSystemChannel(context, "xm")) {
                return getSysRegId("xm");
            }
        } else if (isVivo(brand)) {
            if (isSystemChannel(context, "vivo")) {
                return getSysRegId("vivo");
            }
        }

        return null;
    }

    /**
     * 获取emui版本号
     *
     * @return EMUI版本号
     */
    private static String getEmuiVersion() {
        String emuiVersion = "";
        final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";

        // Reads the property through the hidden android.os.SystemProperties.get(String) by
        // reflection. Any failure, including a missing class or method, is logged and yields the
        // empty string.
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            @SuppressWarnings("unchecked")
            Method get = c.getDeclaredMethod("get", new Class<?>[]{String.class});
            emuiVersion = (String) get.invoke(c, KEY_EMUI_VERSION_CODE);
            Logger.info(TAG, "get EMUI version is:" + emuiVersion);
            if (!TextUtils.isEmpty(emuiVersion)) {
                return emuiVersion;
            }
        } catch (Throwable e) {
            Logger.error(TAG, "getEmuiVersion wrong:" + e.getMessage());
        }
        return "";
    }

    /**
     * 判断是否为华为EMUI
     *
     * @return 是EMUI手机返回true, 否则返回false
     */
    private static boolean isEmui() {
        // True exactly when the property read returned a non-empty value.
        return !"".equals(getEmuiVersion());
    }

    protected static void clearXmNotifications(Context context) {
        if (isXiaomi(Build.MANUFACTURER)) {
            clearNotification(context, "xm");
        }
    }

    /**
     * Clears only when the channel's module exists and reports a system channel. Exceptions are
     * logged, not rethrown.
     */
    protected static void clearNotification(Context context, String channel) {
        try {
            PushManager pushManager = PushModuleFactory.createPushManager(channel);
            if (pushManager == null) {
                return;
            }
            boolean isSys = pushManager.isSystem(context);
            Logger.info(TAG, channel + " clearNotification isSys = " + isSys);
            if (isSys) {
                pushManager.clear(context);
            }
        } catch (Exception e) {
            Logger.error(TAG, channel + " clearNotification error = " + e.getMessage());
        }
    }

    /**
     * 内置通道 regId
     *
     * @return 应该返回regId的栏中的数据
     */
    private static String getSysRegId(String channel) {
        String regIdKey;
        String regId = "";

        // Returns "" rather than null when no key can be built, that is, for a null or empty
        // channel.
        regIdKey = getRegIdKey(channel);
        if (!TextUtils.isEmpty(regIdKey)) {
            regId = PushInitializer.getRegId(regIdKey);
            Logger.info(TAG, channel + " getSysRegid:" + regId);
        }
        return regId;
    }

    /**
     * 保存regId使用的key
     */
    private static String getRegIdKey(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        // Two channels use fixed keys: "xm" maps to "xm_regId" and "hw" to "hw_token". Any other
        // code gets "_regId" appended, so "vivo" becomes "vivo_regId".
        if ("xm".equals(channel)) {
            return "xm_regId";
        }
        if ("hw".equals(channel)) {
            return "hw_token";
        }
        return channel + "_regId";
    }

    private static void saveRegId(String channel, String regId) {
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        // Called from the PushCallback in checkStartPush with the channel code the module reports,
        // so the storage key follows that code rather than the one passed to checkStartPush.
        Logger.info(TAG, channel + " regId is " + regId);

        // regIdKey 小米和华为用的是特定名字, 其他的后面都加了_regId
        String regIdKey = getRegIdKey(channel);
        if (!TextUtils.isEmpty(regIdKey)) {
            PushInitializer.setRegId(regIdKey, regId);
        }
    }

    /**
     * False for a null context, an empty channel, or a module whose marker class cannot be loaded.
     * Otherwise it returns the module's own isSystem answer.
     */
    protected static boolean isSystemChannel(Context context, String channel) {
        if (context == null || TextUtils.isEmpty(channel)) {
            return false;
        }

        PushManager pushManager = PushModuleFactory.createPushManager(channel);
        if (pushManager == null) {
            Logger.info(TAG, channel + " isSystem null");
            return false;
        }

        return pushManager.isSystem(context);
    }

    // ======== 小米 =======

    protected static void checkXmStartPush(Context context, RegIdCallback callback) {
        // Only the "xm" channel is given settings. appId and appKey stay null unless
        // setXmPushSetting ran first.
        checkStartPush(context, "xm", appId, appKey, callback);
    }

    // ======== 华为 =======

    protected static void checkHwStartPush(Context context, RegIdCallback callback) {
        checkStartPush(context, "hw", null, null, callback);
    }

    // ======== vivo =======

    protected static void checkVivoStartPush(Context context, RegIdCallback callback) {
        checkStartPush(context, "vivo", null, null, callback);
    }

    /**
     * 检测 开启 小米推送 华为推送 vivo 推送
     */
    protected static void checkStartPush(final Context context, String channel, String settingId, String settingKey, final RegIdCallback callback) {
        try {

            PushManager pushManager = PushModuleFactory.createPushManager(channel);
            if (pushManager == null) {
                Logger.info(TAG, channel + " checkStartPush null");
                return;
            }

            boolean isSys = pushManager.isSystem(context);
            Logger.info(TAG, channel + " checkStartPush() isSys = " + isSys);
            // When the module is a system channel, its debug flag is set from Logger and its
            // settings from the arguments before startPush is called. The anonymous PushCallback
            // lets the module read a stored id back through getSysRegId and report a new one
            // through onRegId, which saves it and then notifies callback if it is non-null.
            // Exceptions are logged, so a failed start is silent to the caller.
            if (isSys) {
                pushManager.setDebug(Logger.isEnabled());
                pushManager.setSettings(settingId, settingKey);
                pushManager.startPush(context.getApplicationContext(), new PushCallback() {
                    @Override
                    public String getSysRegId(String channel) {
                        return PushChannelHelper.getSysRegId(channel);
                    }

                    @Override
                    public void onRegId(String channel, String regId) {
                        saveRegId(channel, regId);
                        if (callback != null) {
                            callback.onRegId(regId);
                        }
                    }
                });
            }

        } catch (Exception e) {
            Logger.error(TAG, channel + " checkStartPush() error = " + e.getMessage());
        }
    }

    /**
     * 初始化转投的三方推送
     */
    protected static void initPush(Application application, String channel) {
        // Unlike checkStartPush, this method does not catch exceptions from the factory or from
        // init, so they reach the caller.
        PushManager pushManager = PushModuleFactory.createPushManager(channel);
        if (pushManager == null) {
            Logger.info(TAG, channel + " initPAPush null");
            return;
        }
        boolean isSys = pushManager.isSystem(application);
        Logger.info(TAG, channel + " initPAPush() isSys = " + isSys);
        if (isSys) {
            pushManager.init(application);
        }
    }

}
