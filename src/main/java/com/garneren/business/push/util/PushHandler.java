/*
 * Replays a push payload stored earlier in PushPrefs under KEY_PUSH_PAYLOAD. This only happens
 * when the system reports a non-empty ro.build.version.emui property. getEmuiProperty reads that
 * property through reflection. handlePendingPush clears the stored payload, parses it into a
 * PushMessage and passes its ex fields and title to MessageJumper.openMessage.
 */
package com.garneren.business.push.util;

import android.content.Context;
import android.text.TextUtils;

import com.garneren.business.push.MessageJumper;
import com.garneren.business.push.bean.PushMessage;
import com.garneren.lib.base.util.GsonUtils;

import java.lang.reflect.Method;

/**
 * 说明：推送相关处理的工具类
 *
 */
public class PushHandler {
    public static final String KEY_PUSH_PAYLOAD = "pushKey";
    public static String SPLASH_ACTIVITY_CLASS = "com.pingan.smt.ui.activity.SplashActivity";


    public static String getEmuiProperty() {
        String emuiProperty = "";
        try {
            // android.os.SystemProperties is not public API, so it is looked up by name. Any
            // failure, including a LinkageError, makes the method return "".
            Class<?> clzSystemProperties = Class.forName("android.os.SystemProperties");
            Method getString = clzSystemProperties.getDeclaredMethod("get", String.class);
            emuiProperty = (String) getString.invoke(clzSystemProperties, "ro.build.version.emui");
            if (!TextUtils.isEmpty(emuiProperty)) {
                return emuiProperty;
            }
        } catch (LinkageError | Exception ignore) {
        }
        return "";
    }

    public static boolean isEmui() {
        return (!"".equals(getEmuiProperty()));
    }

    public static void handlePendingPush(Context context) {
        // On devices without the property, the stored payload is left in place.
        if (!isEmui()) {
            return;
        }
        String payload = PushPrefs.getString(KEY_PUSH_PAYLOAD, "");
        // The payload is cleared before parsing, so one that fails to parse is dropped and not
        // retried.
        PushPrefs.setString(KEY_PUSH_PAYLOAD, ""); // only handle once

        if (TextUtils.isEmpty(payload)) {
            return;
        }

        PushMessage pushMessage = null;
        try {
            pushMessage = GsonUtils.fromJson(payload, PushMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pushMessage == null) {
            return;
        }

        // "1" is used when the payload's ex object has no contentType.
        String contentType = "1";
        if (pushMessage.ex.contentType != null) {
            contentType = pushMessage.ex.contentType;
        }
        MessageJumper.openMessage(context, pushMessage.ex.id, pushMessage.ex.msgUrl, pushMessage.ex.msgType, contentType, pushMessage.title);

    }
}
