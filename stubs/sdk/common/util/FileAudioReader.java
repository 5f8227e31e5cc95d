/*
 * Stand-in for the speech SDK's common audio-file reader (sdk.common, vendor code no registry serves): the SDK's own
 * pingan.speech.util.FileStreamTask under the common layer's names.
 */
package sdk.common.util;

import pingan.speech.util.FileStreamTask;

public class FileAudioReader extends FileStreamTask {

    public interface FileAudioCallback extends StreamListener {
    }

    public FileAudioReader(String filePath) {
        super(filePath);
    }

    public void setCallback(FileAudioCallback callback) {
        setListener(callback);
    }

    public void cancel() {
        stop();
    }
}
