/*
 * Encrypts and decrypts licence text with AES-CBC, deriving both key and IV from one SHA-256 hash
 * of a key string. One lazily created shared instance serves all callers.
 */
package com.pingan.ai.auth.crypt;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The licence's cipher: AES/CBC with key and IV taken from the SHA-256 of the key parts blended together (the parts
 * joined in order), the ciphertext as Base64. So what encrypt(content, a, b) makes, decrypt(a + b, ...) reads.
 */
public class BlendCryptManager {

    private static BlendCryptManager instance;

    private BlendCryptManager() {
    }

    public static synchronized BlendCryptManager getInstance(Context context) {
        if (instance == null) {
            instance = new BlendCryptManager();
        }
        return instance;
    }

    public String encrypt(String content, String key, String blend) throws Exception {
        // key + blend is the whole key string, so decrypt must receive that same concatenation.
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key + blend).doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String key, String content) throws Exception {
        // A wrong key usually fails the PKCS5 padding check and throws. Malformed Base64 throws
        // IllegalArgumentException.
        byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // The 32-byte hash is split in two: bytes 0-15 become the AES-128 key and bytes 16-31 the
        // IV. So one key string always yields the same key and IV.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(hash, 16, 32)));
        return cipher;
    }
}
