/*
 * Both methods go through decimal text and back to float, so the arithmetic is exact in decimal
 * before the final conversion.
 */
package com.solrino.ningxiangconnect.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Exact decimal arithmetic for prices and distances shown on screen.
 */
public class ArithUtil {

    /**
     * v1 * v2 computed in decimal, so 3 x 0.1 gives 0.3 and not 0.30000001.
     */
    public static float mul(float v1, float v2) {
        // Float.toString gives the shortest decimal text, so 0.1f becomes "0.1". new
        // BigDecimal(0.1f) would instead carry the binary error into the product.
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.multiply(b2).floatValue();
    }

    /**
     * The value rounded as the DecimalFormat pattern says, e.g. "#.0" gives one decimal place.
     */
    public static float round(float value, String pattern) {
        // US symbols make the separator a dot so parseFloat can read it back; round(3.14159f,
        // "#.00") gives 3.14.
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        return Float.parseFloat(format.format(value));
    }
}
