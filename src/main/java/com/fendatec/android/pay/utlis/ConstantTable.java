/*
 * A static map filled once at class load, with each value kept as text in the form
 * ComplexNumber(String) parses.
 */
package com.fendatec.android.pay.utlis;

import java.util.HashMap;
import java.util.Map;

/**
 * Named constants that ExpressionCalculator reads as whole spans (besides e, π, i, ∞, ° and %),
 * each as the text of its value.
 */
public class ConstantTable {

    private static final Map<String, String> CONSTANTS = new HashMap<>();

    static {
        CONSTANTS.put("c", "299792458");
        CONSTANTS.put("g", "9.80665");
        CONSTANTS.put("h", "6.62607015E-34");
        CONSTANTS.put("NA", "6.02214076E23");
        CONSTANTS.put("φ", "1.618033988749895");
    }

    public static Map<String, String> getConstants() {
        // Returns the live map, not a copy, so a put by any caller changes the table for every
        // later lookup.
        return CONSTANTS;
    }
}
