/*
 * Converts numbers between text and double in radices up to 16, using digits 0–9 and uppercase
 * A–F. Parsing accepts two forms: a radix marker character from extendedDigits, whose index in
 * that string is the radix, followed by an optional exponent, or a digits~radix form. Formatting
 * picks fixed or scientific notation and appends the same marker. parseRadix and toDigits do the
 * positional arithmetic that the public methods wrap.
 */
package com.fendatec.android.pay.utlis;

public class BaseConverter {
    // Number Base Conversions
    private static final String hexDigits = "0123456789ABCDEF";
    private static final String extendedDigits = "  ⑵⑶⑷⑸⑹⑺⑻⑼⑽⑾⑿⒀⒁⒂⒃";

    public static boolean isExtendedDigit(char c) {
        return extendedDigits.indexOf(c) != -1;
    }

    /**
     * Accepts only uppercase hex letters, and a digit not below the radix, such as '9' in base 8,
     * is rejected.
     */
    private static int digitValue(char c, int radix) throws NumberFormatException {
        int value;
        if (c >= '0' && c <= '9') value = c - '0';
        else if (c >= 'A' && c <= 'F') value = c - 'A' + 10;
        else throw new NumberFormatException();
        if (value >= radix) throw new NumberFormatException();
        return value;
    }

    private static double parseRadix(String s, int radix) throws NumberFormatException {
        final double dradix = radix;
        int i = 0;
        while (i < s.length() && s.charAt(i) != '.') ++i;
        double r = 0;
        double weight = 1;
        // The integer part is read right to left with weights 1, R, R², and the fraction left to
        // right with 1/R, 1/R². So "1A.8" in base 16 gives 10 + 16 + 8/16 = 26.5; a sign character
        // is rejected by digitValue.
        for (int j = i - 1; j >= 0; --j, weight *= dradix) r += weight * digitValue(s.charAt(j), radix);
        for (weight = 1 / dradix, ++i; i < s.length(); ++i, weight /= dradix) r += weight * digitValue(s.charAt(i), radix);
        return r;
    }

    public static double parseWithBase(String s) throws NumberFormatException {
        int r = s.indexOf('~');
        // The '~' needs text on both sides, so "~16" and "FF~" are rejected; "FF~16" parses to
        // 255, and only radices 2–10, 12 and 16 pass the next check.
        if (r <= 0 || r >= s.length() - 1) throw new NumberFormatException();
        int R = Integer.parseInt(s.substring(r + 1));
        if (!(R >= 2 && R <= 10 || R == 12 || R == 16)) throw new NumberFormatException();
        return parseRadix(s.substring(0, r), R);
    }

    public static double parseNumber(String s) throws NumberFormatException {
        int p = -1;
        int R = 0;
        for (int i = 0; i < s.length(); ++i) {
            R = extendedDigits.indexOf(s.charAt(i));
            if (R > 0) {
                p = i;
                break;
            }
        }
        // A marker as the first character leaves no digits, and with no marker the text falls back
        // to the ~ form.
        if (p == 0) throw new NumberFormatException();
        if (p < 0) return parseWithBase(s);
        int exp = p == s.length() - 1 ? 0 : Integer.parseInt(s.substring(p + 1));
        // The value is mantissa times radix to the exponent: "1.1", the base-2 marker and "3" give
        // 1.5 × 8 = 12, and a trailing marker means exponent 0.
        return Math.pow(R, exp) * parseRadix(s.substring(0, p), R);
    }

    private static String toDigits(double n, long R, int maxDigits) {
        maxDigits += 1;
        int[] digits = new int[100];
        // x is the slot of the last integer digit, and slot 0 is kept as a carry slot for
        // rounding: for 26 in base 16, x is 2 and slots 1–2 hold 1 and A. x and maxDigits + 1 must
        // stay below 100 to fit the array.
        int x = (int) Math.floor(Math.log(n) / Math.log(R)) + 1;
        if (x < 0) x = 0;
        long ni = (long) Math.floor(n);
        double nf = n - ni;
        for (int i = x; i >= 0; --i) {
            digits[i] = (int) (ni % R);
            ni = ni / R;
        }
        for (int i = x + 1; i <= maxDigits; ++i) {
            nf *= R;
            digits[i] = (int) Math.floor(nf);
            nf -= digits[i];
        }
        // Slot maxDigits+1 is an extra digit used only to round half up, and the carry runs
        // leftward through any slot that reaches R.
        if (digits[maxDigits] * 2 >= R) { // round up
            digits[maxDigits - 1]++;
            for (int i = maxDigits - 1; i > 0 && digits[i] == R; --i) {
                digits[i] = 0;
                digits[i - 1]++;
            }
        }
        maxDigits -= 1;
        while (maxDigits >= 0 && maxDigits > x && digits[maxDigits] <= 0) --maxDigits;
        String result = "";
        for (int i = 0; i <= maxDigits; ++i) {
            // The carry slot prints only when rounding filled it, or for values below 1, where x
            // is 0 and it is the leading 0 before the point.
            if (!(x > 0 && i == 0 && digits[0] == 0)) result += hexDigits.charAt(digits[i]);
            if (i == x && i < maxDigits) result += ".";
        }
        for (int i = maxDigits + 1; i <= x; ++i) result += "0";
        return result;
    }

    public static String toRadixString(double n, int R, int maxDigits) {
        if (Double.isNaN(n)) return "nan";
        if (n == (double) 1 / 0) return "\u221e";
        if (n == (double) -1 / 0) return "-\u221e";
        String sign = n >= 0 ? "" : "-";
        n = Math.abs(n);
        double acceptableMax = Math.pow(R, maxDigits), acceptableMin = Math.pow(R, -maxDigits);
        // Fixed notation applies for 0 or R^-maxDigits < n < R^maxDigits. Otherwise n is scaled
        // into [1, R) with an exponent, so 123456 in base 10 with maxDigits 4 becomes 1.235E5.
        if (n == 0 || (n < acceptableMax && n > acceptableMin)) {
            return sign + toDigits(n, R, maxDigits) + (R == 10 ? "" : extendedDigits.charAt(R));
        }

        int exp = 0;
        while (n >= R) { exp++; n /= R; }
        while (n < 1) { exp--; n *= R; }
        return sign + toDigits(n, R, maxDigits) + (R == 10 ? "E" : (extendedDigits.charAt(R))) + exp;
    }
}
