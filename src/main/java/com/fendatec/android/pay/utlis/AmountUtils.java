/*
 * formatAmount reports no errors: input it cannot format comes back unchanged.
 */
package com.fendatec.android.pay.utlis;

import java.math.BigDecimal;

/**
 * Amounts: the server's fen as yuan text.
 */
public class AmountUtils {

    /** "1234" fen gives "12.34"; text that is no whole number of fen is shown as it is. */
    public static String formatAmount(String fen) {
        try {
            // "5" gives "0.05" and "-150" gives "-1.50". "12.5" would need three decimals, so
            // ROUND_UNNECESSARY throws and "12.5" is returned as it is; null comes back as null.
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_UNNECESSARY).toPlainString();
        } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
            return fen;
        }
    }
}
