/*
 * Stand-in for the face liveness SDK's picture helpers (com.syrirex.android.uitls, a device-bound SDK no registry
 * serves): a picture as Base64 text of its JPEG.
 */
package com.syrirex.android.uitls;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    public static String AEYE_Base64Encode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
