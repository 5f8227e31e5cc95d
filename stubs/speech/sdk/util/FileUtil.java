/*
 * Stand-in for the speech SDK's synthesis-layer file helpers (speech.sdk, vendor code no registry serves): the folder
 * where the engine keeps a session's audio, the common layer's.
 */
package speech.sdk.util;

import android.content.Context;

public class FileUtil {

    public static String getOutputDir(Context context) {
        return sdk.common.util.FileUtil.getOutputDir(context);
    }
}
