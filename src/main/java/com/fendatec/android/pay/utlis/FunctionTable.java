/*
 * The array is the whole table: an entry holds only data, so whatever evaluates a function must
 * branch on its code.
 */
package com.fendatec.android.pay.utlis;

/**
 * The functions ExpressionCalculator knows: its name as written before "(", its code (the
 * calculator's switch adds the argument count to it) and how many leading arguments are
 * expressions in x that the function evaluates itself.
 */
public class FunctionTable {

    public static class Function {
        public final String name;
        public final int code;
        public final int skipArgs;

        /**
         * Package-private, so entries can only be created inside this package.
         */
        Function(String name, int code, int skipArgs) {
            this.name = name;
            this.code = code;
            this.skipArgs = skipArgs;
        }
    }

    /**
     * Codes are multiples of 10, so a code plus an argument count from 0 to 9 stays unique; e.g.
     * atan2 with 2 arguments gives 342, which no other entry reaches. Only diff, limit, eval,
     * fzero, integ and sum have skipArgs 1. lg, log and log2 are three separate entries with their
     * own codes. A new entry needs an unused multiple of 10.
     */
    public static final Function[] FUNCTIONS = {
            new Function("exp", 10, 0), new Function("ln", 20, 0), new Function("re", 30, 0),
            new Function("im", 40, 0), new Function("sqrt", 50, 0), new Function("arg", 60, 0),
            new Function("abs", 70, 0), new Function("sign", 80, 0), new Function("sin", 90, 0),
            new Function("cos", 100, 0), new Function("tan", 110, 0), new Function("asin", 120, 0),
            new Function("acos", 130, 0), new Function("atan", 140, 0), new Function("gamma", 150, 0),
            new Function("floor", 160, 0), new Function("ceil", 170, 0), new Function("reg", 180, 0),
            new Function("conj", 190, 0), new Function("rand", 200, 0), new Function("round", 210, 0),
            new Function("diff", 220, 1), new Function("limit", 230, 1), new Function("eval", 240, 1),
            new Function("fzero", 250, 1), new Function("integ", 260, 1), new Function("sum", 270, 1),
            new Function("C", 280, 0), new Function("A", 290, 0), new Function("prec", 300, 0),
            new Function("base", 310, 0), new Function("lg", 320, 0), new Function("log2", 330, 0),
            new Function("atan2", 340, 0), new Function("hypot", 350, 0), new Function("fact", 360, 0),
            new Function("prime", 370, 0), new Function("isPrime", 380, 0), new Function("gcd", 390, 0),
            new Function("lcm", 400, 0), new Function("log", 410, 0), new Function("sgn", 420, 0),
            new Function("randInt", 430, 0), new Function("mod", 440, 0), new Function("root", 450, 0),
    };
}
