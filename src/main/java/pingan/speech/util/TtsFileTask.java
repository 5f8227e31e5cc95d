/*
 * Moves or converts a finished raw audio file to a caller-chosen path and reports the resulting
 * path. Set the source and output paths and optionally a listener, then run it. run splits the
 * output path into directory, base name and extension. It then renames the source to a .pcm
 * target, converts it into a .wav target through FileUtils.rawToWav, or, for any other extension,
 * renames it to .pcm in the target directory. The listener gets the final path, an empty string
 * when inputs or the source are missing, or "error" after an exception.
 */
package pingan.speech.util;

import android.util.Log;

import pingan.speech.constant.SDKConstants;

import java.io.File;
import java.io.IOException;

public class TtsFileTask implements Runnable {

    public interface ResultListener {
         void onResult(String output);
    }

    private static final String TAG = "TTSGetFileTask";

    /**
     * Path fields start empty, not null, and run treats empty as unset.
     */
    private String sourcePath = "";
    private String outputPath = "";
    private String targetDir = "";
    private String targetFileName = "";
    private String fileExtension = "";
    private ResultListener listener;


    /**
     * Splits at the last '/' and the last '.': "/sdcard/tts/a.wav" gives "/sdcard/tts", "a" and
     * ".wav". A path without '/' throws at the first substring and leaves all three empty. A path
     * without '.' keeps the directory but leaves the name and extension empty. An empty target
     * file is created in advance, named .wav for a .wav path and .pcm for anything else.
     */
    private void prepareTargetPaths(String path) {
        // Cleared first so values from an earlier run never survive when parsing fails.
        this.targetDir = "";
        this.targetFileName = "";
        this.fileExtension = "";
        if (path != null && !path.equals("")) {
            try {
                this.targetDir = path.substring(0, path.lastIndexOf('/'));
                this.targetFileName = path.substring(1 + path.lastIndexOf('/'), path.lastIndexOf('.'));
                this.fileExtension = path.substring(path.lastIndexOf('.'));
                String targetPath = ".wav".equals(this.fileExtension) ? (this.targetDir + "/" + this.targetFileName + ".wav") : (this.targetDir + "/" + this.targetFileName + ".pcm");
                File targetFile = new File(targetPath);
                if (!targetFile.exists()) {
                    if (!targetFile.getParentFile().exists() && !targetFile.getParentFile().mkdirs())
                        LogUtil.error(TAG, "mkdirs fail");
                    try {
                        if (!targetFile.createNewFile())
                            LogUtil.error(TAG, "createNewFile fail");
                    } catch (IOException exception) {
                        LogUtil.error(TAG, "---setAudioFilePath---exception:" + Log.getStackTraceString(exception));
                    }
                }
            } catch (Exception exception) {
                LogUtil.error(TAG, "---setAudioFilePath---exception:" + Log.getStackTraceString(exception));
            }
        }
        LogUtil.debug(TAG, "---setAudioFilePath=" + path + "--targetDir=" + this.targetDir + "--targetFileName=" + this.targetFileName + "--isPCM=" + this.fileExtension);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    @Override
    public void run() {
        String output = "";
        try {
            // Both paths are required; otherwise nothing is moved and the listener gets an empty
            // string.
            if (this.sourcePath != null && !this.sourcePath.equals("") && this.outputPath != null && !this.outputPath.equals("")) {
                LogUtil.warn(TAG, "---doInBackground---sourceFilepath:" + this.sourcePath + ",outFilePath:" + this.outputPath);
                prepareTargetPaths(this.outputPath);
                File sourceFile = new File(this.sourcePath);
                // An empty targetDir means the output path could not be parsed; that case and a
                // missing source both end with an empty result.
                if (this.targetDir != null && !this.targetDir.equals("") && sourceFile.exists()) {
                    File targetDirFile = new File(this.targetDir);
                    if (!targetDirFile.exists() && !targetDirFile.mkdirs())
                        LogUtil.error(TAG, "mkdirs fail");
                    if (".pcm".equals(this.fileExtension)) {
                        output = this.targetDir + "/" + this.targetFileName + ".pcm";
                        // renameTo moves the source, so after success it no longer exists at its
                        // old path. A failed rename is only logged, and the path is still
                        // reported.
                        if (!sourceFile.renameTo(new File(output)))
                            LogUtil.error(TAG, "rename fail");
                        LogUtil.debug(TAG, "---doInBackground---pcm");
                    } else if (".wav".equals(this.fileExtension)) {
                        output = this.targetDir + "/" + this.targetFileName + ".wav";
                        File wavFile = new File(output);
                        // prepareTargetPaths has normally created this file already, so this only
                        // acts when that creation failed or the file was removed since.
                        if (!wavFile.exists()) {
                            if (!wavFile.getParentFile().exists() && !wavFile.getParentFile().mkdirs())
                                LogUtil.error(TAG, "mkdirs fail");
                            try {
                                if (!wavFile.createNewFile())
                                    LogUtil.error(TAG, "createNewFile fail");
                            } catch (IOException exception) {
                                LogUtil.error(TAG, "---doInBackground err:" + Log.getStackTraceString(exception));
                            }
                        }
                        FileUtils.rawToWav(sourceFile.getPath(), wavFile.getPath(), 3072, SDKConstants.SAMPLE_RATE_16K, true);
                        LogUtil.debug(TAG, "---doInBackground---wav");
                    } else {
                        LogUtil.error(TAG, "---doInBackground---文件错误，暂不支持该格式");
                        String fileName = this.targetFileName;
                        if (fileName == null || "".equals(fileName))
                            fileName = this.sourcePath.substring(1 + this.sourcePath.lastIndexOf('/'), this.sourcePath.lastIndexOf('.'));
                        output = this.targetDir + "/" + fileName + ".pcm";
                        if (!sourceFile.renameTo(new File(output)))
                            LogUtil.error(TAG, "mkdirs fail");
                    }
                } else {
                    LogUtil.debug(TAG, "---doInBackground---targetDir:" + this.targetDir + "---no targetFile err");
                }
            } else {
                LogUtil.debug(TAG, "---doInBackground---sourceFilePath:" + this.sourcePath + ",outFilePath:" + this.outputPath);
            }
        } catch (Exception exception) {
            // Any exception replaces the result with the literal "error", which callers can tell
            // apart from a path or an empty string.
            output = "error";
            LogUtil.error(TAG, "---doInBackground---exception:" + Log.getStackTraceString(exception));
        }
        // Without a listener the result is discarded.
        if (this.listener != null) {
            LogUtil.debug(TAG, "---doInBackground---onFinish---result：" + output);
            this.listener.onResult(output);
        }
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }
}
