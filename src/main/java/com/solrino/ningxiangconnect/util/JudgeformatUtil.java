/*
 * Input checks that return a boolean.
 */
package com.solrino.ningxiangconnect.util;

import java.util.regex.Pattern;

/**
 * Checks of what users type in: phone numbers, passwords, emoji.
 */
public class JudgeformatUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    public static boolean judgePhoneNumber(String phoneNumber) {
        // "13812345678" passes. A second digit of 2, a "+86" prefix, or a length other than 11
        // fails.
        return phoneNumber != null && Pattern.matches("^1[3-9]\\d{9}$", phoneNumber);
    }

    /**
     * A password of 6 to 16 characters with both letters and digits.
     */
    public static boolean checkPassword(String password) {
        // The two lookaheads need at least one digit and one letter. "abc123" passes, "abcdef"
        // fails, and "abc_123" fails on the underscore.
        return password != null && Pattern.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$", password);
    }

    /**
     * Whether the text holds an emoji or another character outside the Basic Multilingual Plane,
     * or a symbol from the emoji blocks of the plane.
     */
    public static boolean onContainsEmoji(String text) {
        // Steps by code point so a surrogate pair is checked once; 0x1F600 is above 0xFFFF and
        // returns true.
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (codePoint > 0xFFFF || (codePoint >= 0x2600 && codePoint <= 0x27BF)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
