/*
 * Pairs a ComplexNumber with an error code and holds static display settings shared by every
 * instance, which setRadix recomputes from the radix. parse and setValue return this for chaining,
 * and parse changes the held value in place.
 */
package com.fendatec.android.pay.utlis;

public class NumericValue {
    // Generic Numeric Value
    public ComplexNumber value = new ComplexNumber(0.0);
    public static int radix = 10;
    public static int mantissaDigits = 15;
    public static int precision = 10;

    private int error;

    public NumericValue(int error) {
        this.value = new ComplexNumber(Double.NaN, Double.NaN);
        this.error = error;
    }

    public NumericValue(ComplexNumber number) {
        this.value = number;
        this.error = number.error;
    }

    public NumericValue parse(String input) {
        value.parse(input);
        return this;
    }

    public NumericValue setValue(ComplexNumber v) {
        value = v;
        return this;
    }

    public NumericValue withText(String text) {
        return this;
    }

    public static void setRadix(int r) {
        radix = r;
        // These are the counts of radix-r digits that fit in 35 and 52 bits: r = 10 gives 10 and
        // 15, matching the defaults, and r = 16 gives 8 and 13.
        precision = (int) Math.floor(Math.log(2) * 35 / Math.log(r));
        mantissaDigits = (int) Math.floor(Math.log(2) * 52 / Math.log(r));
    }

    public boolean hasError() {
        // Only positive codes count as errors; zero or a negative code means none.
        return error > 0;
    }

    public int getError() {
        return error;
    }
}
