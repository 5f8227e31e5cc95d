/*
 * Reads the licence file into trimmed UTF-8 text, and describes the device as a small JSON object
 * for licence requests.
 */
package com.pingan.ai.auth.util;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The licence file's text, and the device information sent with a licence request.
 */
public class LicenseUtils {

    /** The file's text, trimmed; null when it cannot be read. */
    public static String readFile(String path) {
        File file = new File(path);
        // A missing path and a directory both return null without opening anything.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized once from file.length(). Only the bytes actually read are
            // decoded, and an empty file yields "".
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked for, so the loop keeps filling from offset
            // read until the buffer is full or the stream ends.
            for (int n; read < data.length && (n = in.read(data, read, data.length - read)) > 0; ) {
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }

    /** The device's maker, model and system version and the app's package, as JSON. */
    public static String getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("osVersion", Build.VERSION.RELEASE);
            info.put("packageName", context.getPackageName());
        } catch (JSONException e) {
            // A JSONException here gives "{}" rather than a partial object.
            return "{}";
        }
        return info.toString();
    }
}
