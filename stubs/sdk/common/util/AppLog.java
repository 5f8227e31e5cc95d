/*
 * Stand-in for the speech SDK's common log (sdk.common, vendor code no registry serves): hands on to the SDK's own
 * pingan.speech.util.LogUtil; the line numbers are the callers'.
 */
package sdk.common.util;

import pingan.speech.util.LogUtil;

public class AppLog {

    public static int info(String tag, String msg) {
        return LogUtil.info(tag, msg);
    }

    public static int debug(String tag, String msg) {
        return LogUtil.debug(tag, msg);
    }

    public static int error(String tag, String msg) {
        return LogUtil.error(tag, msg);
    }

    public static int d(String tag, String msg) {
        return LogUtil.debug(tag, msg);
    }

    public static int e(String tag, String msg) {
        return LogUtil.error(tag, msg);
    }

    public static int v(String tag, String msg) {
        return LogUtil.verbose(tag, msg);
    }

    public static int getLineNumber() {
        return LogUtil.getCallerLineNumber();
    }

    public static int getErrorSource() {
        return LogUtil.getCallerLineNumber();
    }
}
