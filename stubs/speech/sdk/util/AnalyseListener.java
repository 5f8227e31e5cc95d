/*
 * Stand-in for the speech SDK's synthesis-layer file task (speech.sdk, vendor code no registry serves): the SDK's own
 * pingan.speech.util.TtsFileTask under this layer's names; the text it is given is the buffered audio's file.
 */
package speech.sdk.util;

import pingan.speech.util.TtsFileTask;

public class AnalyseListener extends TtsFileTask {

    public interface ResultCallback extends ResultListener {
    }

    public void setText(String audioPath) {
        setSourcePath(audioPath);
    }

    public void setCallback(ResultCallback callback) {
        setListener(callback);
    }
}
