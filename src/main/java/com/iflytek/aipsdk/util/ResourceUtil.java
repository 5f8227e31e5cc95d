/*
 * Builds a locator string of the form fo|path|offset|length for a resource, which is either
 * packaged in the app as an asset or raw resource, or stored as a plain file on disk.
 * getResourcePath picks the route by type, and returns null for unknown types, empty names,
 * missing files or failed opens.
 */
package com.iflytek.aipsdk.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;

import com.iflytek.util.Logs;

import java.io.File;

/**
 * 使用asset的package机制
 *
 */
public class ResourceUtil {
	public static final String ENGINE_START = "engine_start";

	public static final String ENGINE_DESTROY = "engine_destroy";

	public static final String ASR_RES_PATH = "asr_res_path";

	public static final String GRM_BUILD_PATH = "grm_build_path";

	public static final String TTS_RES_PATH = "tts_res_path";

	public static final String IVW_RES_PATH = "ivw_res_path";

	public static final int TYPE_ASSET = 0;

	public static final int TYPE_RAW = 1;

	public static final int TYPE_FILE = 2;

	private static String getPackagedResourceInfo(Context context, int type, String name) {
		String resInfo = null;

		if (TextUtils.isEmpty(name) || context == null) {
			return null;
		}

		// Packaged resources are addressed by the package file path plus the offset and length
		// that the file descriptor reports, so the result points into the package file itself.
		String apkPath = context.getPackageResourcePath();
		AssetFileDescriptor afd = null;
		try {
			if (type == TYPE_ASSET) {
				afd = context.getAssets().openFd(name);
			} else {
				// TYPE_FILE never reaches this method, so this branch handles raw lookups by name.
				// An unknown name gives id 0, the open throws, and resInfo stays null.
				int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
				afd = context.getResources().openRawResourceFd(resId);
			}

			long start = afd.getStartOffset();
			long length = afd.getLength();

			StringBuilder builder = new StringBuilder();
			builder.append("fo|");
			builder.append(apkPath).append("|");
			builder.append(start).append("|");
			builder.append(length);
			resInfo = builder.toString();
		} catch (Exception e) {
			Logs.e(e);
		} finally {
			if (null != afd) {
				try {
					afd.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return resInfo;
	}

	private static String getLocalFileInfo(String filePath) {
		if (TextUtils.isEmpty(filePath)) return null;

		String resInfo = null;

		File file = new File(filePath);
		if (file.exists() && file.isFile()) {
			// A local file always starts at offset 0 and spans its whole length.
			resInfo = "fo|" + filePath + "|0|" + file.length();
		}
		return resInfo;
	}

	public static String getResourcePath(Context context, int type, String name) {
		String resPath = null;

		if (type == TYPE_FILE) {
			resPath = getLocalFileInfo(name);
		} else if (type == TYPE_ASSET || type == TYPE_RAW) {
			resPath = getPackagedResourceInfo(context, type, name);
		}

		return resPath;
	}
}
