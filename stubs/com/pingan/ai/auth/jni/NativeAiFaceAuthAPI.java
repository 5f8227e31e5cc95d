/*
 * Stand-in for the face-auth SDK's native licence entry points (com.pingan.ai.auth.jni; their code is in the face
 * library's native part, which no registry serves). The native library is not here, so nothing can unlock it: the
 * key authority always refuses (0). The machine code is the device's fingerprint: the SHA-256, in hex, of its build
 * fingerprint and Android id.
 */
package com.pingan.ai.auth.jni;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NativeAiFaceAuthAPI {

    private String packageName;
    private String libraryPath;

    public void setPackageInfo(String packageName, String libraryPath) {
        this.packageName = packageName;
        this.libraryPath = libraryPath;
    }

    public String getMachineCode(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((Build.FINGERPRINT + ":" + androidId).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 1 would unlock the face library for this hardware finger; with no native library it stays locked. */
    public int nativeKeyAuthority(Context context, String hardwareFinger) {
        return 0;
    }
}
