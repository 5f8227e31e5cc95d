/*
 * Checks the weighted mod-11 check character of an 18-character ID number and reads its sex digit.
 */
package com.garneren.lib.userbase.base.util;

/** Mainland resident ID numbers (18 characters, the last a check digit). */
public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** Whether the number has 17 digits and the right check character. */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = idCard.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * WEIGHTS[i];
        }
        // Each of the first 17 digits is weighted, and the sum mod 11 picks the check character.
        // Seventeen 1s sum to 100, and 100 % 11 = 1 gives CHECK[1] = '0', so "111111111111111110"
        // passes; a lowercase x counts as X.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK[sum % 11];
    }

    /** "1" (male) when the 17th digit is odd, "2" (female) when even. */
    public static String getSex(String idCard) {
        // Needs at least 17 characters, else charAt throws; the digit is not checked here.
        return (idCard.charAt(16) - '0') % 2 == 1 ? "1" : "2";
    }
}
