/*
 * Builds a device identifier string from the Android ID and the telephony device ID, by combining
 * their string hashes into a UUID. If the device ID is null, it derives a name-based UUID from the
 * Android ID alone.
 */
package com.iflytek.aipsdk.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.iflytek.util.Logs;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class UuidUtil {
	private static final String TAG = "UuidUtil";
	
	/**
	 * 生成唯一的UUID
	 */
	public static String getUniqueId(Context context) {

		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		String androidId = android.provider.Settings.Secure.getString(
				context.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);
		String deviceId ;
		try{
			// getDeviceId can throw a SecurityException, which is a RuntimeException, when the
			// permission is not granted; the empty string used then still takes the non-null path
			// below.
			deviceId = tm.getDeviceId();
		} catch(RuntimeException e){
			e.printStackTrace();
			deviceId = "";
		}
		Logs.d("AIPSDK","["+Thread.currentThread().getName()+"]["+TAG+"][getUniqueId] [Line "
				+Thread.currentThread().getStackTrace()[2].getLineNumber()+"] androidId: "+androidId+"deviceId: "+deviceId);

		UUID deviceUuid = null;
		try {
			// With a device ID, the high 64 bits come from androidId.hashCode() sign-extended to a
			// long, and the low 64 bits hold deviceId.hashCode() in their upper half and zero in
			// the lower half.
			deviceUuid = deviceId != null ? new UUID(androidId.hashCode(),
					((long) deviceId.hashCode() << 32))
					: UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// Returns an empty string rather than null if "utf8" is not a supported charset.
			return "";
		}

		return deviceUuid.toString();
	}
}
