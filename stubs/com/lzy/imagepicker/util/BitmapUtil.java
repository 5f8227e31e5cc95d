/*
 * Stand-in for lzy ImagePicker's BitmapUtil (not served by any registry): zoomBitmap shrinks a bitmap until its
 * JPEG bytes fit a size limit (e.g. a share thumbnail's 32 KB) and returns those bytes.
 */
package com.lzy.imagepicker.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    private BitmapUtil() {
    }

    /** JPEG bytes of bitmap, lowering the quality and then the size until they are no more than maxBytes. */
    public static byte[] zoomBitmap(Bitmap bitmap, int maxBytes) {
        if (bitmap == null) {
            return null;
        }
        Bitmap current = bitmap;
        byte[] bytes = compress(current, 100);
        int quality = 90;
        while (bytes.length > maxBytes && quality >= 30) {
            bytes = compress(current, quality);
            quality -= 10;
        }
        while (bytes.length > maxBytes && current.getWidth() > 1 && current.getHeight() > 1) {
            double scale = Math.max(0.5, Math.sqrt((double) maxBytes / bytes.length));
            int width = Math.max(1, (int) (current.getWidth() * scale));
            int height = Math.max(1, (int) (current.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(current, width, height, true);
            if (current != bitmap) {
                current.recycle();
            }
            current = scaled;
            bytes = compress(current, 30);
        }
        if (current != bitmap) {
            current.recycle();
        }
        return bytes;
    }

    private static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
