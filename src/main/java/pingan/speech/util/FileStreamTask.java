/*
 * Streams a file to a listener in fixed-size chunks at a paced rate, on whatever thread runs the
 * task. run checks the path, then reads 5120 bytes at a time with a 160 ms pause after each chunk
 * until end of file or stop. Errors go to onError, and onFinish follows in every case, even when
 * stop came before run. setListener must be called before run for any callback to arrive.
 */
package pingan.speech.util;

import pingan.speech.constant.PASpeechSDKError;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public class FileStreamTask implements Runnable {

    public interface StreamListener {
        /**
         * data is the same array on every call, and only its first length bytes are new; copy them
         * before returning if they must be kept.
         */
        void onData(byte[] data, int length);

        void onError(int code, String message);

        void onFinish();
    }

    private StreamListener listener;
    private final String filePath;
    /**
     * Checked before starting and before each read, so a stop during a pause takes effect once
     * that pause ends.
     */
    private boolean stopped;

    public FileStreamTask(String filePath) {
        this.filePath = filePath;
    }

    public void stop() {
        this.stopped = true;
    }

    @Override
    public void run() {
        if (!this.stopped) {
            BufferedInputStream bufferedInputStream = null;
            try {
                if (this.filePath == null || "".equals(this.filePath)) {
                    if (this.listener != null) {
                        this.listener.onError(PASpeechSDKError.ERROR_FILE_PATH_EMPTY, "文件路径不能为空");
                    }
                } else if (!new File(this.filePath).exists()) {
                    if (this.listener != null) {
                        this.listener.onError(PASpeechSDKError.ERROR_FILE_NOT_EXIST, "文件不存在");
                    }
                } else {
                    bufferedInputStream = new BufferedInputStream(new FileInputStream(this.filePath));
                    // 5120 bytes every 160 ms paces delivery at about 32,000 bytes per second,
                    // plus read and callback time.
                    byte[] buffer = new byte[5120];
                    int i = -1;
                    while (!this.stopped && (i = bufferedInputStream.read(buffer)) != -1) {
                        if (this.listener != null) {
                            this.listener.onData(buffer, i);
                        }
                        // Interrupting the thread here throws InterruptedException, which reaches
                        // onError with code -1.
                        Thread.sleep(160L);
                    }
                }
            } catch (Exception exception) {
                if (this.listener != null) {
                    // getMessage may be null here.
                    this.listener.onError(-1, exception.getMessage());
                }
            } finally {
                if (bufferedInputStream != null)
                    FileUtils.closeInputStream(bufferedInputStream);
            }
        }
        // Runs after success, error and early stop alike, so onFinish is the single end signal.
        if (this.listener != null)
            this.listener.onFinish();
    }

    public void setListener(StreamListener listener) {
        this.listener = listener;
    }
}
