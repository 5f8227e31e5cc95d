/*
 * Text codec helpers. They produce MD5 digests of a string's UTF-8 bytes as lowercase hex or
 * Base64, and URL-encode or decode in UTF-8, mapping null to "". They also check whether a URL's
 * first percent-escape region has exactly the shape "%eX%XX%XX", for example "%e4%b8%ad".
 */
package com.garneren.business.push.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * 说明:编码，解码工具类
 */

public class StringCodec {
    /**
     * md5加密返回16进制的字符串
     */
    public static String md5Hex(String str) {
        // If hashing fails, the input string is returned unchanged instead of a digest.
        String hex = str;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] bs = md.digest(str.getBytes("utf-8"));
            hex = toHexString(bs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hex;
    }

    /**
     * md5加密返回Base64编码的字符串
     */
    public static String md5Base64(String raw) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] encryption = md5.digest(raw.getBytes("utf-8"));
            // Base64.DEFAULT ends the output with a line break. Failures are rethrown as
            // RuntimeException, unlike md5Hex.
            return Base64.encodeToString(encryption, Base64.DEFAULT);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String toHexString(byte[] md) {
        char[] hexDigits = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(md.length * 2);
        for (int i = 0; i < md.length; i++) {
            // Writes the high nibble first, then the low nibble. The mask after the shift drops
            // sign extension, so byte 0xAB (-85) becomes "ab".
            sb.append(hexDigits[(md[i] >> 4) & 0x0f]);
            sb.append(hexDigits[md[i] & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * 对特殊字符进行解码
     */
    public static String urlDecode(String str) {
        if (str == null) {
            return "";
        }
        String decode = null;
        try {
            // URLDecoder turns '+' into a space. A malformed % escape raises
            // IllegalArgumentException, which reaches the caller.
            decode = URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decode = "";
        }
        return decode;
    }

    /**
     * 对特殊字符进行编码
     */
    public static String urlEncode(String str) {
        if (str == null) {
            return "";
        }
        String encode = null;
        try {
            // URLEncoder encodes a space as '+', not %20.
            encode = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encode = "";
        }
        return encode;
    }

    private static boolean isSpecialEncoding(String url) {
        int offset = 0;
        String preUrl = "";
        if (url.startsWith("%e") || url.startsWith("%E")) {
            // Records one past each '%' position and then the final -1. For example, "%e4%b8%ad"
            // gives 1, 4, 7 and -1, which concatenate to "147-1". Any other count or spacing of
            // '%' gives a different string.
            while (offset != -1) {
                offset = url.indexOf("%", offset);
                if (offset != -1) {
                    offset += 1;
                }
                preUrl += offset;
            }
        }
        return preUrl.equals("147-1");
    }

    public static boolean isSpecialEncodedUrl(String url) {
        url = url.toLowerCase();
        String temp = url;
        int beginIndex;
        // Takes the nine characters starting at the first '%', but only when more than nine
        // characters remain from there. For example, "a%e4%b8%adb" becomes "%e4%b8%ad" and returns
        // true. With exactly nine remaining, as in "x%e4%b8%ad", the whole URL is checked and
        // fails because it does not start with "%e".
        if ((beginIndex = temp.indexOf("%")) != -1 && (temp.length() - beginIndex) > 9) {
            temp = temp.substring(beginIndex, beginIndex + 9);
        }
        return isSpecialEncoding(temp);
    }

}
