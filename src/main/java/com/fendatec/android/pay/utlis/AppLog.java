/*
 * Static debug logger over android.util.Log, with all state static and shared across the process.
 * Each i, d, v, w and e method does nothing until setEnabled(true); once enabled, it puts a header
 * in front of the text and hands the result to Log. The header is built from one calling stack
 * frame and the current time. The e methods pass through errorChunked, so long text is split
 * across several Log.e calls. printStack and errorStack dump the call stack in a compact per-file
 * form, and divideScaled is a separate rounding division helper.
 */
package com.fendatec.android.pay.utlis;

import android.util.Log;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppLog {

    private static final String defaultTag = "TAG";
    /**
     * Starts false, so nothing is logged until setEnabled(true); every leveled method reads it on
     * each call.
     */
    private static boolean debugEnabled;
    /**
     * Chunk size for errorChunked; a message of exactly this many characters still goes out as one
     * piece.
     */
    private static int LOG_MAXLENGTH = 2000;

    // Which parts of the caller location are prefixed to each message
    private static boolean showDate = true;
    private static boolean showClass = true;
    private static boolean showMethod = true;
    private static boolean showLine = true;

    // Get caller stack trace details
    private static StackTraceElement callerElement() {
        // The fixed index assumes an exact call depth: callerElement must be called straight from
        // a public logging method, and from any other depth a different frame is reported.
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void setEnabled(boolean state) {
        debugEnabled = state;
    }

    public static void logLocation() {
        if (debugEnabled) {
            Log.d(defaultTag, formatLocation(callerElement()));
        }
    }

    // Format stack trace details
    private static String formatLocation(StackTraceElement stack) {
        String fullClassName = stack.getClassName().toString();
        // Keeps only the simple class name: for a.b.Foo, the substring after the last dot is Foo;
        // with no dot, -1 + 1 gives index 0 and the whole name is kept.
        String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
        String dateTime = currentTimestamp();
        String dateTag = "[" + dateTime + "]";
        String classTag = "[" + className + "]";
        String methodTag = "[" + stack.getMethodName() + "]";
        // Only the line tag ends with the arrow and newline, so with every flag on the header
        // reads [date][Foo][bar][12]-> and the message starts on the next line; with showLine off
        // the message stays on the header line.
        String lineTag = "[" + stack.getLineNumber() + "]->\n";
        String output = "";
        if (showDate) {
            output = output.concat(dateTag);
        }
        if (showClass) {
            output = output.concat(classTag);
        }
        if (showMethod) {
            output = output.concat(methodTag);
        }
        if (showLine) {
            output = output.concat(lineTag);
        }
        return output;
    }

    public static String currentTimestamp() {
        String format = "yyyy-MM-dd HH:mm:ss";
        try {
            SimpleDateFormat currentDateTime = new SimpleDateFormat(format);
            return currentDateTime.format(new Date(System.currentTimeMillis()));
        } catch (NullPointerException exception) {
            e(exception.toString());
        } catch (IllegalArgumentException exception) {
            e(exception.toString());
        }
        return null;
    }

    public static void errorStack() {
        if (debugEnabled) {
            printStack(defaultTag, Log.ERROR);
        }
    }

    // Print trace stack as a full stack
    public static void printStack(String tag, int level) {
        if (!debugEnabled)
            return;
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Frame 4 is written as its own entry first, then frames from 5 to the bottom of the stack
        // are gathered into a single second entry.
        Log.println(level, tag, trace[4].toString());
        StringBuilder buffer = new StringBuilder();
        String lastClassName = null;
        int stackIndex = 5;
        while (stackIndex < trace.length) {
            int extensionIndex;
            String className = trace[stackIndex].getFileName();
            if ((extensionIndex = className.indexOf(".java")) >= 0) {
                className = className.substring(0, extensionIndex);
            }
            // Consecutive frames from the same file print the file name only once, and later ones
            // begin with the dot, e.g. Foo.a:10 followed by .b:20.
            if (lastClassName == null || !lastClassName.equals(className)) {
                buffer.append(className);
            }
            buffer.append(".");
            buffer.append(trace[stackIndex].getMethodName());
            buffer.append(":");
            buffer.append(trace[stackIndex].getLineNumber());
            buffer.append("\n");
            ++stackIndex;
            lastClassName = className;
        }
        Log.println(level, tag, buffer.toString());
    }

    // Log at the given level, prefixed with the caller location
    public static void i(String tag, String message) {
        if (debugEnabled) {
            StackTraceElement caller = callerElement();
            String output = formatLocation(caller);
            Log.i(tag, output + message);
        }
    }

    public static void i(String message) {
        if (debugEnabled) {
            StackTraceElement caller = callerElement();
            String output = formatLocation(caller);
            Log.i(defaultTag, output + message);
        }
    }

    public static void e(String tag, String message) {
        if (debugEnabled) {
            StackTraceElement caller = callerElement();
            // Error text goes through errorChunked rather than straight to Log.e, so a long
            // message becomes several entries.
            errorChunked(tag, formatLocation(caller) + message);
        }
    }

    public static void e(String message) {
        if (debugEnabled) {
            StackTraceElement caller = callerElement();
            errorChunked(defaultTag, formatLocation(caller) + message);
        }
    }


    public static void d(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, formatLocation(callerElement()) + message);
        }
    }

    public static void d(String message) {
        if (debugEnabled) {
            Log.d(defaultTag, formatLocation(callerElement()) + message);
        }
    }

    public static void v(String tag, String message) {
        if (debugEnabled) {
            Log.v(tag, formatLocation(callerElement()) + message);
        }
    }

    public static void v(String message) {
        if (debugEnabled) {
            Log.v(defaultTag, formatLocation(callerElement()) + message);
        }
    }

    public static void w(String tag, String message) {
        if (debugEnabled) {
            Log.w(tag, formatLocation(callerElement()) + message);
        }
    }

    public static void w(String message) {
        if (debugEnabled) {
            Log.w(defaultTag, formatLocation(callerElement()) + message);
        }
    }

    // Splits long messages into chunks of LOG_MAXLENGTH, at most 100 chunks
    public static void errorChunked(String tag, String message) {
        int length = message.length();
        int offset = 0;
        int newLine = LOG_MAXLENGTH;
        // Works through half-open windows [offset, newLine): 4500 characters log 0–2000 under
        // tag+"0", 2000–4000 under tag+"1", then the last 500 under the plain tag. Unlike the
        // leveled methods it does not check debugEnabled, and text past the hundredth chunk is
        // never logged.
        for (int i = 0; i < 100; ++i) {
            if (length <= newLine) {
                Log.e(tag, message.substring(offset, length));
                break;
            }
            Log.e(tag + i, message.substring(offset, newLine));
            offset = newLine;
            newLine += LOG_MAXLENGTH;
        }
    }

    /**
     * Converting through Double.toString gives BigDecimal the shortest decimal form of each
     * double, so 0.1 is divided as exactly 0.1. For example, divideScaled(2, 3, 2) gives 0.67 with
     * half-up rounding. A zero divisor makes BigDecimal.divide throw ArithmeticException.
     */
    public static double divideScaled(double a, double b, int scale) {

        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
