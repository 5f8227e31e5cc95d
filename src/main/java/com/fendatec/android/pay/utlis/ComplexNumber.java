/*
 * Arithmetic and functions return new objects, so a result starts with error 0 and no text
 * whatever its inputs carried; only withError and parse change an object in place. Many functions
 * take a java.lang.Math shortcut when the imaginary parts are zero, and division by zero or
 * overflow yields Infinity or NaN rather than an exception.
 */
package com.fendatec.android.pay.utlis;

/**
 * A complex number re + im·i for ExpressionCalculator, with the functions it evaluates, an error
 * code (0: none) and an optional text (a message that parse() attaches in place of a value).
 */
public class ComplexNumber {

    /**
     * Shared instances with public writable fields: calling withError or parse on one of them
     * changes it for every user.
     */
    public static final ComplexNumber E = new ComplexNumber(Math.E);
    public static final ComplexNumber PI = new ComplexNumber(Math.PI);
    public static final ComplexNumber I = new ComplexNumber(0, 1);
    public static final ComplexNumber INFINITY = new ComplexNumber(Double.POSITIVE_INFINITY);

    public double re;
    public double im;
    public int error;
    public String text;

    public ComplexNumber() {
        this(0, 0);
    }

    public ComplexNumber(double re) {
        this(re, 0);
    }

    public ComplexNumber(double re, double im) {
        this.re = re;
        this.im = im;
    }

    /** A number written as text, e.g. "6.02214076E23". */
    public ComplexNumber(String number) {
        this(Double.parseDouble(number.trim()));
    }

    /** true: 1, false: 0. */
    public ComplexNumber(boolean b) {
        this(b ? 1 : 0);
    }

    public ComplexNumber withError(int error) {
        this.error = error;
        return this;
    }

    /** Keeps s as this number's text. */
    public ComplexNumber parse(String s) {
        this.text = s;
        return this;
    }

    public boolean isNaN() {
        return Double.isNaN(re) || Double.isNaN(im);
    }

    public boolean isFinite() {
        return isFiniteNumber(re) && isFiniteNumber(im);
    }

    public boolean isValid() {
        return error == 0 && isFinite();
    }

    public static boolean isFiniteNumber(double d) {
        return !Double.isNaN(d) && !Double.isInfinite(d);
    }

    /** |z|². */
    public double norm() {
        // No square root is taken, e.g. 3+4i gives 25 where abs gives 5.
        return re * re + im * im;
    }

    public ComplexNumber abs() {
        return new ComplexNumber(Math.hypot(re, im));
    }

    /** z/|z| (0 for 0). */
    public ComplexNumber sign() {
        double m = Math.hypot(re, im);
        // E.g. 3+4i gives 0.6+0.8i.
        return m == 0 ? new ComplexNumber(0) : new ComplexNumber(re / m, im / m);
    }

    public ComplexNumber arg() {
        return new ComplexNumber(Math.atan2(im, re));
    }

    /** √(a² + b²). */
    public static ComplexNumber hypot(ComplexNumber a, ComplexNumber b) {
        // For the reals 3 and 4: 9 + 16 = 25, whose root is 5.
        return sqrt(add(multiply(a, a), multiply(b, b)));
    }

    /** The angle of the point (b, a): atan(a/b) in the right quadrant. */
    public static ComplexNumber atan2(ComplexNumber a, ComplexNumber b) {
        if (a.im == 0 && b.im == 0) {
            // E.g. a = 1 and b = -1 give 3π/4 ≈ 2.356.
            return new ComplexNumber(Math.atan2(a.re, b.re));
        }
        // Only the real parts are used on this path, so the imaginary parts drop out.
        return new ComplexNumber(b.re, a.re).arg();
    }

    public static ComplexNumber add(ComplexNumber a, ComplexNumber b) {
        return new ComplexNumber(a.re + b.re, a.im + b.im);
    }

    public static ComplexNumber subtract(ComplexNumber a, ComplexNumber b) {
        return new ComplexNumber(a.re - b.re, a.im - b.im);
    }

    public static ComplexNumber multiply(ComplexNumber a, ComplexNumber b) {
        return new ComplexNumber(a.re * b.re - a.im * b.im, a.re * b.im + a.im * b.re);
    }

    public static ComplexNumber divide(ComplexNumber a, ComplexNumber b) {
        // A real divisor skips the norm. Dividing by zero gives Infinity or NaN, e.g. 1/0 =
        // Infinity and 0/0 = NaN, never an exception.
        if (b.im == 0) {
            return new ComplexNumber(a.re / b.re, a.im / b.re);
        }
        double d = b.norm();
        // Multiplies by the conjugate and divides by |b|²: (1+2i)/(3+4i) gives d = 25, re = 11/25
        // = 0.44 and im = 2/25 = 0.08.
        return new ComplexNumber((a.re * b.re + a.im * b.im) / d, (a.im * b.re - a.re * b.im) / d);
    }

    public static ComplexNumber negate(ComplexNumber a) {
        return new ComplexNumber(-a.re, -a.im);
    }

    public static ComplexNumber exp(ComplexNumber a) {
        double m = Math.exp(a.re);
        // The real shortcut keeps exp(∞) at ∞; the general form would multiply ∞ by sin 0 and put
        // NaN in the imaginary part.
        return a.im == 0 ? new ComplexNumber(m) : new ComplexNumber(m * Math.cos(a.im), m * Math.sin(a.im));
    }

    /** Principal natural logarithm. */
    public static ComplexNumber ln(ComplexNumber a) {
        // ln 0 is -Infinity here. A negative real takes the general form, e.g. ln(-1) = 0 + πi.
        if (a.im == 0 && a.re >= 0) {
            return new ComplexNumber(Math.log(a.re));
        }
        return new ComplexNumber(Math.log(Math.hypot(a.re, a.im)), Math.atan2(a.im, a.re));
    }

    public static ComplexNumber log10(ComplexNumber a) {
        return divide(ln(a), new ComplexNumber(Math.log(10)));
    }

    public static ComplexNumber log2(ComplexNumber a) {
        return divide(ln(a), new ComplexNumber(Math.log(2)));
    }

    /** Logarithm of a to base b. */
    public static ComplexNumber log(ComplexNumber a, ComplexNumber b) {
        // E.g. log(8, 2) ≈ 3. Base 1 makes the divisor 0, so the result is Infinity or NaN.
        return divide(ln(a), ln(b));
    }

    public static ComplexNumber pow(ComplexNumber a, ComplexNumber b) {
        // Math.pow handles a non-negative real base or a whole real exponent, e.g. (-8)^3 = -512.
        // Infinite and NaN exponents fail the % 1 test.
        if (a.im == 0 && b.im == 0 && (a.re >= 0 || b.re % 1 == 0)) {
            return new ComplexNumber(Math.pow(a.re, b.re));
        }
        // Reached only with a zero base and a non-real exponent, because a real zero base takes
        // the branch above.
        if (a.re == 0 && a.im == 0) {
            return new ComplexNumber(b.re > 0 ? 0 : Double.NaN);
        }
        // Gives the principal value: (-8)^(1/3) is 2·e^(iπ/3) ≈ 1 + 1.732i, not -2.
        return exp(multiply(b, ln(a)));
    }

    public static ComplexNumber sqrt(ComplexNumber a) {
        if (a.im == 0) {
            return a.re >= 0 ? new ComplexNumber(Math.sqrt(a.re)) : new ComplexNumber(0, Math.sqrt(-a.re));
        }
        double m = Math.hypot(a.re, a.im);
        // Half-angle form, with the imaginary part taking its sign from a.im so the root lies in
        // the right half-plane. E.g. 3+4i gives m = 5, r = 2 and i = 1, so the root is 2+i.
        double r = Math.sqrt((m + a.re) / 2);
        double i = Math.copySign(Math.sqrt((m - a.re) / 2), a.im);
        return new ComplexNumber(r, i);
    }

    public static ComplexNumber sin(ComplexNumber a) {
        return new ComplexNumber(Math.sin(a.re) * Math.cosh(a.im), Math.cos(a.re) * Math.sinh(a.im));
    }

    public static ComplexNumber cos(ComplexNumber a) {
        return new ComplexNumber(Math.cos(a.re) * Math.cosh(a.im), -Math.sin(a.re) * Math.sinh(a.im));
    }

    public static ComplexNumber tan(ComplexNumber a) {
        if (a.im == 0) {
            return new ComplexNumber(Math.tan(a.re));
        }
        return divide(sin(a), cos(a));
    }

    /** asin z = -i·ln(iz + √(1 - z²)). */
    public static ComplexNumber asin(ComplexNumber a) {
        if (a.im == 0 && Math.abs(a.re) <= 1) {
            return new ComplexNumber(Math.asin(a.re));
        }
        // asin(2): 1 - 4 = -3, the root is ≈ 1.732i, iz + root ≈ 3.732i, its ln ≈ 1.317 + 1.571i,
        // and times -i that gives ≈ 1.571 - 1.317i.
        ComplexNumber root = sqrt(subtract(new ComplexNumber(1), multiply(a, a)));
        return multiply(negate(I), ln(add(multiply(I, a), root)));
    }

    /** acos z = π/2 - asin z. */
    public static ComplexNumber acos(ComplexNumber a) {
        if (a.im == 0 && Math.abs(a.re) <= 1) {
            return new ComplexNumber(Math.acos(a.re));
        }
        return subtract(new ComplexNumber(Math.PI / 2), asin(a));
    }

    /** atan z = (i/2)·ln((i + z)/(i - z)). */
    public static ComplexNumber atan(ComplexNumber a) {
        if (a.im == 0) {
            return new ComplexNumber(Math.atan(a.re));
        }
        // At a = ±i one side of the quotient is zero, and the result is Infinity or NaN rather
        // than an error code.
        ComplexNumber q = divide(add(I, a), subtract(I, a));
        return multiply(new ComplexNumber(0, 0.5), ln(q));
    }

    private static final double[] LANCZOS = {0.99999999999980993, 676.5203681218851, -1259.1392167224028,
            771.32342877765313, -176.61502916214059, 12.507343278686905, -0.13857109526572012,
            9.9843695780195716e-6, 1.5056327351493116e-7};

    /** Γ(a), by reflection left of 1/2 and the Lanczos series (g = 7) right of it. */
    public static ComplexNumber gamma(ComplexNumber a) {
        // The reflection Γ(a)·Γ(1-a) = π/sin(πa) moves the argument right of 1/2, so this recurses
        // at most once.
        if (a.re < 0.5) {
            ComplexNumber s = sin(multiply(PI, a));
            return divide(PI, multiply(s, gamma(subtract(new ComplexNumber(1), a))));
        }
        // The series in z = a - 1 is x = c0 + Σ ci/(z + i), with t = z + 7.5 and Γ(a) =
        // √(2π)·t^(z+0.5)·e^(-t)·x; e.g. gamma(5) ≈ 24.
        ComplexNumber z = subtract(a, new ComplexNumber(1));
        ComplexNumber x = new ComplexNumber(LANCZOS[0]);
        for (int i = 1; i < LANCZOS.length; i++) {
            x = add(x, divide(new ComplexNumber(LANCZOS[i]), add(z, new ComplexNumber(i))));
        }
        ComplexNumber t = add(z, new ComplexNumber(7.5));
        ComplexNumber f = multiply(new ComplexNumber(Math.sqrt(2 * Math.PI)), pow(t, add(z, new ComplexNumber(0.5))));
        return multiply(multiply(f, exp(negate(t))), x);
    }

    @Override
    public String toString() {
        if (text != null) {
            return text;
        }
        if (im == 0) {
            return String.valueOf(re);
        }
        // E.g. 3 - 4i prints "3.0 - 4.0i". A value whose im is -0.0 still prints as a real, since
        // -0.0 == 0.
        return re + (im < 0 ? " - " : " + ") + Math.abs(im) + "i";
    }
}
