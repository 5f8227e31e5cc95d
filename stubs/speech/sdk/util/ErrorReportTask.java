/*
 * Stand-in for the speech SDK's synthesis-layer session report (speech.sdk, vendor code no registry serves): POSTs a
 * finished session's app, scene, user, text, error code and times, with the key, to the report service; nothing
 * when no service is set or it cannot be reached.
 */
package speech.sdk.util;

import android.text.TextUtils;

import sdk.common.util.HttpPoster;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ErrorReportTask implements Runnable {

    private final String apiKey;
    private final String appId;
    private final String serverAddress;
    private final String text;
    private final int errorCode;
    private final long startTime;
    private final String sceneId;
    private final String uid;

    public ErrorReportTask(String apiKey, String appId, String serverAddress, String text, int errorCode,
                           long startTime, String sceneId, String uid) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.serverAddress = serverAddress;
        this.text = text;
        this.errorCode = errorCode;
        this.startTime = startTime;
        this.sceneId = sceneId;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(serverAddress)) {
            return;
        }
        try {
            HttpPoster.post(serverAddress, "type=TTS&system=android&appId=" + encode(appId) + "&sceneId="
                    + encode(sceneId) + "&userId=" + encode(uid) + "&text=" + encode(text) + "&errorCode=" + errorCode
                    + "&startTime=" + startTime + "&endTime=" + System.currentTimeMillis() + "&apiKey="
                    + encode(apiKey));
        } catch (IOException e) {
            AppLog.error("ErrorReportTask", "---report---err:" + e);
        }
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
