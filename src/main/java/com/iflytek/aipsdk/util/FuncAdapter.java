/*
 * Gates software-layer and audio-focus calls on the running Android API level, handing them to
 * FuncAdapterSdk10 only when the level reaches the thresholds held in the two static fields.
 */
package com.iflytek.aipsdk.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;

public class FuncAdapter {
    public static int AUDIO_FOCUS_SDK_LEVEL = 9;

    public static int LAYER_TYPE_SDK_LEVEL = 14;

    public static void setSoftwareLayer(View v) {
        if (Build.VERSION.SDK_INT >= LAYER_TYPE_SDK_LEVEL)
        	FuncAdapterSdk10.setSoftwareLayer(v);
    }

    public static boolean requestAudioFocusCompat(Context context, Boolean isFuncAdapterSdk10, AudioManager.OnAudioFocusChangeListener l) {
        // Both the caller's flag and the API level must pass, otherwise nothing is requested and
        // false is returned; a null flag throws when it is unboxed.
        if (isFuncAdapterSdk10 && Build.VERSION.SDK_INT >= AUDIO_FOCUS_SDK_LEVEL)
        	return FuncAdapterSdk10.requestAudioFocus(context, l);
        return false;
    }

    public static boolean abandonAudioFocusCompat(Context context, Boolean isFuncAdapterSdk10, AudioManager.OnAudioFocusChangeListener l) {
        if (isFuncAdapterSdk10 && Build.VERSION.SDK_INT >= AUDIO_FOCUS_SDK_LEVEL)
            return FuncAdapterSdk10.abandonAudioFocus(context, l);
        return false;
    }
}
