/*
 * Turns an Android NetworkInfo into a short label, either WiFi or a lower-cased access point
 * prefix, and reports its subtype. It checks connectivity by throwing SpeechError when no network
 * qualifies, and converts between dotted IPv4 strings and longs. getNetType feeds isWifiConnected,
 * and both classifiers fall back to NET_NONE on null input or on any exception.
 */
package com.iflytek.aipsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.iflytek.util.Logs;

/**
 * 网络
 *
 */
public class NetworkUtil {
	private static final String TAG = "NetworkUtil";

	/**
	 * 网络类型。WIFI连接
	 */
	public static final String NET_WIFI = "wifi";
	/**
	 * 无连接
	 */
	public static final String NET_NONE = "none";
	/**
	 * 中国移动接入
	 */
	public static final String NET_CMWAP = "cmwap";
	/**
	 * 中国联通接入
	 */
	public static final String NET_UNIWAP = "uniwap";
	/**
	 * 中国电信接入
	 */
	public static final String NET_CTWAP = "ctwap";
	/**
	 * 中国电信因特网接入
	 */
	public static final String NET_CTNET = "ctnet";


	/**
	 * 获取网络类型
	 *
	 * @param info NetworkInfo对象
	 * @return 网络类型
	 */
	public static String getNetType(NetworkInfo info) {
		if (info == null) {
			return NET_NONE;
		}
		try {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				return NET_WIFI;
			} else {
				// A null extra info throws here and is caught below, giving NET_NONE. For example,
				// 3GWAP lower-cases to 3gwap and maps to NET_UNIWAP, while an unrecognised name is
				// returned as it stands.
				String extraInfo = info.getExtraInfo().toLowerCase();
				if (TextUtils.isEmpty(extraInfo)) {
					return NET_NONE;
				} else if (extraInfo.startsWith("3gwap")
						|| extraInfo.startsWith(NET_UNIWAP)
						) {
					return NET_UNIWAP;
				} else if (extraInfo.startsWith(NET_CMWAP)) {
					return NET_CMWAP;
				} else if (extraInfo.startsWith(NET_CTWAP)) {
					return NET_CTWAP;
				} else if (extraInfo.startsWith(NET_CTNET)) {
					return NET_CTNET;
				} else {
					return extraInfo;
				}
			}
		} catch (Exception e) {
			Logs.e("AIPSDK",  "[" + Thread.currentThread().getName() + "][NetworkUtil][getNetType] [Line " + Thread.currentThread().getStackTrace()[2].getLineNumber() + "]" + " " + e.toString());
			return NET_NONE;
		}
	}

	/**
	 * 获取子网类型
	 *
	 * @param info NetworkInfo对象
	 * @return 子网类型
	 */
	public static String getNetSubType(NetworkInfo info) {
		if (info == null) {
			return NET_NONE;
		}
		try {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				return NET_NONE;
			} else {
				// The empty-string prefix turns a null subtype name into the text null, so the
				// result always has the form name;number.
				String apn = "" + info.getSubtypeName();
				return apn + ";" + info.getSubtype();
			}
		} catch (Exception e) {
			Logs.e("AIPSDK",  "[" + Thread.currentThread().getName() + "][NetworkUtil][getNetSubType] [Line " + Thread.currentThread().getStackTrace()[2].getLineNumber() + "]" + " " + e.toString());
			return NET_NONE;
		}
	}

	/**
	 * Checks the network is connected.
	 *
	 * @throws SpeechError 无网络连接时
	 */
	public static void checkNetwork(Context ctx) throws SpeechError {
		// 网络状态检测
		if (null == ctx) {
			// A null context skips the check entirely and counts as connected.
			return;
		}

		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
		if (null != networkInfos && networkInfos.length > 0) {
			for (int i = 0, size = networkInfos.length; i < size; i++) {
				// A null entry, or any entry that is connected or connecting, counts as success;
				// only a null or empty array, or one whose entries are all down, reaches the
				// error.
				if (networkInfos[i] == null || networkInfos[i].isConnectedOrConnecting()) {
					return;
				}
			}
		}
		Logs.e("AIPSDK", "[" + Thread.currentThread().getName() + "][NetworkUtil][checkNetwork] [Line " + Thread.currentThread().getStackTrace()[2].getLineNumber() + "] " + " onError:" + "20001");
		throw new SpeechError(20001);
	}

	public static boolean isWifiConnected(Context ctx) {
		String reqStr = "";
		if (null != ctx) {
			ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			if (null != activeNetwork) {
				reqStr = NetworkUtil.getNetType(activeNetwork);
			}
		}
		if (NetworkUtil.NET_WIFI.equals(reqStr)) {
			return true;
		}
		return false;
	}

	public static long ipToLong(String strIp) {
		String[] arrIp = strIp.split("\\.");
		return (Long.valueOf(arrIp[0]) << 24) | (Long.valueOf(arrIp[1]) << 16) | (Long.valueOf(arrIp[2]) << 8) | Long.valueOf(arrIp[3]);
	}

	public static String longToIp(long ipInt) {
		StringBuilder sb = new StringBuilder();
		// Emits the lowest byte first, so the octet order is reversed relative to ipToLong:
		// 3232235786 prints as 10.1.168.192.
		sb.append(ipInt & 0xFF).append(".");
		sb.append((ipInt >> 8) & 0xFF).append(".");
		sb.append((ipInt >> 16) & 0xFF).append(".");
		sb.append((ipInt >> 24) & 0xFF);
		return sb.toString();
	}

}
