package com.fenrenix.push.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.fenrenix.push.core.PushCore;
import com.fenrenix.push.entity.Environment;
import com.fenrenix.push.service.PushService;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's push settings (manifest meta-data and the SDK's storage) and small helpers of the
 * push SDK.
 */
public class AppResourceUtils {

    /** Setting (system property): the gateway to connect to instead of the environment's. */
    public static final String GATEWAY_PROPERTY = "fenrenix.push.gateway";
    /** Setting (system property): the statistics server instead of the production one. */
    public static final String STAT_PROPERTY = "fenrenix.push.stat";
    /** Setting (system property): the gateway's HTTP service instead of the production one. */
    public static final String GATEWAY_HTTP_PROPERTY = "fenrenix.push.http";

    private static final long CLICK_INTERVAL = 1000;
    private static final Map<String, Long> lastClicks = new HashMap<>();

    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The environment the manifest's MPUSH_GATEWAY names; null when it names none. */
    public static Environment getEnvironment(Context context) {
        return Environment.fromUrl(getMetaData(context, "MPUSH_GATEWAY"));
    }

    /** The gateway's address: the setting, else the environment's, else production's. */
    public static String getGatewayUrl(Context context) {
        String url = System.getProperty(GATEWAY_PROPERTY);
        if (url != null) {
            return url;
        }
        Environment environment = getEnvironment(context);
        return (environment == null ? Environment.PRODUCTION : environment).toString();
    }

    public static String getStatUrl() {
        return System.getProperty(STAT_PROPERTY, Environment.PRODUCTION_GATEWAY_STAT.toString());
    }

    public static String getGatewayHttpUrl() {
        return System.getProperty(GATEWAY_HTTP_PROPERTY, Environment.PRODUCTION_GATEWAY_HTTP.toString());
    }

    /** The AES key of a password: the SHA-256 digest of its UTF-8 bytes. */
    public static byte[] toKeyBytes(String password) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
    }

    public static boolean isNoDisturbEnabled() {
        return StorageUtils.getPreference("no_disturb_status", false);
    }

    public static HashMap<String, Integer> getNoDisturbMap() {
        HashMap<String, Integer> map = new HashMap<>();
        for (String key : new String[]{"startHour", "startMinute", "endHour", "endMinute"}) {
            map.put(key, StorageUtils.getPreference("no_disturb_" + key, 0));
        }
        return map;
    }

    /** The push service is needed once the app has given its key on the push platform. */
    public static boolean shouldStartService() {
        return !StringUtils.isEmpty(PushCore.getAppKey());
    }

    /** A package came: the push service starts if it is needed and not running. */
    public static void onPackageAdded(Context context) {
        if (shouldStartService() && !ServiceUtils.isServiceRunning(context, context.getPackageName(),
                PushService.class.getName())) {
            context.startService(new Intent(context, PushService.class));
        }
    }

    /** Whether a click of packageName's notification was taken less than a second ago. */
    public static synchronized boolean isClickInProgress(Context context, String packageName) {
        Long last = lastClicks.get(packageName);
        long since = last == null ? -1 : SystemClock.elapsedRealtime() - last;
        return since >= 0 && since < CLICK_INTERVAL;
    }

    public static synchronized void markClick(Context context, String packageName) {
        lastClicks.put(packageName, SystemClock.elapsedRealtime());
    }

    public static String formatTime(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    /** The notification icon: the app's icon, or the platform's chat icon when it has none. */
    public static int getSmallIcon(Context context) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.stat_notify_chat;
    }

    public static String getRegIdFileName(Context context) {
        return ".papush_regid";
    }
}
