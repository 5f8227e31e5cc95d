/*
 * Reads a raw resource fully into memory.
 */
package com.garneren.business.search.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IoUtil {

    /** The bytes of a raw resource, or null when it can't be read. */
    public static byte[] raw2Bytes(Context context, int resId) {
        // try-with-resources closes the stream on every path.
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks, and the output buffer grows as needed.
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
