/*
 * Hashes the UTF-8 bytes and writes each of the 16 digest bytes as two hex digits.
 */
package com.solrino.core.utils;

import java.security.MessageDigest;

/**
 * MD5 digest of a string (UTF-8) as 32 lower-case hex digits.
 */
public class MD5Util {

    public static String md5(String str) {
        try {
            byte[] bs = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bs) {
                // The mask turns the signed byte into 0..255, and %02x pads it. A byte of 0x0A
                // gives "0a", so the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Every failure, including a null str, comes out as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
