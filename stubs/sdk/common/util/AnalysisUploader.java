/*
 * Stand-in for the speech SDK's common session uploader (sdk.common, vendor code no registry serves), which turns a
 * session's raw audio into the file format asked for, keeps it, and sends it with the session's analysis data to
 * the speech platform's analysis service. That service, and an AAC encoder, are not here: the audio becomes a WAV
 * file when "wav" is asked for (through pingan.speech.util.FileUtils), is copied into the caller's save folder when
 * one is given, and the callback hears whether a file was made and its path ("" when none); nothing is sent.
 */
package sdk.common.util;

import android.text.TextUtils;

import pingan.speech.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class AnalysisUploader implements Runnable {

    private String format = "";
    private String outputDir;
    private String sessionId;
    private String secretKey;
    private Map<String, String> analysisData;
    private String pcmPath;
    private String outputFilePath;
    private String savePath;
    private int sampleRate = 16000;
    private AnalyseTask analyseTask;
    private OutputFileCallback outputFileCallback;

    public void setFileFormat(String format) {
        this.format = format;
    }

    public void setFormat(String format) {
        setFileFormat(format);
    }

    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

    public void setCacheDir(String cacheDir) {
        setOutputDir(cacheDir);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSid(String sid) {
        setSessionId(sid);
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setAnalysisData(Map<String, String> analysisData) {
        this.analysisData = analysisData;
    }

    public void setFields(Map<String, String> fields) {
        setAnalysisData(fields);
    }

    public void setPcmPath(String pcmPath) {
        this.pcmPath = pcmPath;
    }

    public void setOutputFilePath(String outputFilePath) {
        this.outputFilePath = outputFilePath;
    }

    public void setFileName(String fileName) {
        setOutputFilePath(fileName);
    }

    public void setUploadPath(String uploadPath) {
        this.savePath = uploadPath;
    }

    public void setSaveFile(String saveFile) {
        setUploadPath(saveFile);
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setCallback(AnalyseTask callback) {
        this.analyseTask = callback;
    }

    public void setCallback(OutputFileCallback callback) {
        this.outputFileCallback = callback;
    }

    @Override
    public void run() {
        String path = "";
        if (pcmPath != null && new File(pcmPath).isFile() && "wav".equals(format) && outputFilePath != null) {
            FileUtils.rawToWav(pcmPath, outputFilePath, 4096, sampleRate, true);
            path = outputFilePath;
            if (!TextUtils.isEmpty(savePath)) {
                path = copy(outputFilePath, savePath);
            }
        }
        boolean success = !path.isEmpty();
        if (analyseTask != null) {
            analyseTask.onComplete(success, path);
        }
        if (outputFileCallback != null) {
            outputFileCallback.onOutputFile(success, path);
        }
    }

    private static String copy(String from, String toDir) {
        File target = new File(toDir, new File(from).getName());
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return target.getPath();
        } catch (IOException e) {
            return "";
        }
    }
}
