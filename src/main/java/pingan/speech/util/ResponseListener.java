/*
 * Callbacks for a response's code, body and headers, its progress, and its close.
 */
package pingan.speech.util;

import java.util.List;
import java.util.Map;

public interface ResponseListener {

    void onResponseHeaders(int code, String body, Map<String, List<String>> headers);

    void onProgress(long total, double fraction);

    void onClosed();

}
