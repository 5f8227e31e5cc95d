/*
 * Stand-in for the speech SDK's synthesis-layer log (speech.sdk, vendor code no registry serves): hands on to the
 * SDK's own pingan.speech.util.LogUtil.
 */
package speech.sdk.util;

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

    public static int verbose(String tag, String msg) {
        return LogUtil.verbose(tag, msg);
    }

    public static boolean isDebug() {
        return LogUtil.isEnabledFlag();
    }
}
