/*
 * Runs once per instance on whatever thread executes it, makes a blocking post through HttpPoster,
 * and calls the callback exactly once on that same thread. Only the text is URL-encoded. appId,
 * sceneId and env go into the form body as given, so they must already be safe for a form.
 */
package pingan.speech.nlp;

import android.text.TextUtils;
import android.util.Log;

import sdk.common.util.AppLog;
import sdk.common.util.HttpPoster;

import java.net.URLEncoder;

/**
 * Has the understanding service analyse a text: posts it, with the app, scene and environment, to the service's
 * URL and hands back 0 and the answer, or an error code and its text (20012 when the text cannot be encoded,
 * 20003 when the service cannot be reached, 10118 when it answers nothing).
 */
public class AnalyseTask implements Runnable {

    private static final String TAG = "AnalyseTask";

    public interface AnalyseCallback {
        void onResult(int code, String msg);
    }

    private final String text;
    private final String appId;
    private final String sceneId;
    private final String env;
    private final String url;
    private final AnalyseCallback callback;

    public AnalyseTask(String text, String appId, String sceneId, String env, String url, AnalyseCallback callback) {
        this.text = text;
        this.appId = appId;
        this.sceneId = sceneId;
        this.env = env;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        String encodeText;
        try {
            // A null text also ends up here, because URLEncoder throws on it. For example, "你好"
            // becomes %E4%BD%A0%E5%A5%BD.
            encodeText = URLEncoder.encode(text, "utf-8");
        } catch (Exception e) {
            AppLog.e(TAG, "---analyse---err:" + Log.getStackTraceString(e));
            callback.onResult(20012, "无有效的参数");
            return;
        }
        String postParam = "text=" + encodeText + "&appId=" + appId + "&sceneId=" + sceneId + "&system=Android&env=" + env;
        String nlpText;
        try {
            // Any failure of the post, whatever its exception type, is reported with the network
            // code.
            nlpText = HttpPoster.post(url, postParam);
        } catch (Exception e) {
            AppLog.e(TAG, "---Exception:" + Log.getStackTraceString(e));
            callback.onResult(20003, "网络异常");
            return;
        }
        // isEmpty covers both a null answer and an empty one.
        if (TextUtils.isEmpty(nlpText)) {
            callback.onResult(10118, "未识别到声音");
        } else {
            callback.onResult(0, nlpText);
        }
    }
}
