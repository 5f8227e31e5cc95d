/*
 * Makes the Android calls behind FuncAdapter: it switches a view to software layer rendering, and
 * it requests or abandons transient audio focus on the music stream through the system
 * AudioManager.
 */
package com.iflytek.aipsdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.iflytek.util.Logs;

public class FuncAdapterSdk10 {
	private static final String TAG = "FuncAdapterSdk10";

	private static int systemErrorValue;

	@SuppressLint("NewApi")
	public static void setSoftwareLayer(View v) {
		v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	public static boolean requestAudioFocus(Context context, AudioManager.OnAudioFocusChangeListener l) {
		boolean isOk = false;
		try {
			AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
			mAudioManager.requestAudioFocus(l, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
			// isOk only reports that the call did not throw; the grant result from
			// requestAudioFocus is not read, so true does not mean focus was gained.
			isOk = true;
		} catch (Exception e) {
		}
		return isOk;
	}

	public static boolean abandonAudioFocus(Context context, AudioManager.OnAudioFocusChangeListener l) {
		boolean isOk = false;
		try {
			AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
			mAudioManager.abandonAudioFocus(l);
			isOk = true;
		} catch (Exception e) {
		}
		return isOk;
	}

	public void avoidSystemError(int value) {
		Logs.d("AIPSDK", "[" + Thread.currentThread().getName() + "][FuncAdapterSdk10][FuncAdapterSdk10] [Line " + Thread.currentThread().getStackTrace()[2].getLineNumber() + "] avoidSystemError,value:" + value);
		// Writes into a static field, so every instance shares the last value.
		FuncAdapterSdk10.systemErrorValue = value;
	}
}
