/*
 * Gives the speech SDK's folder under external storage, closes input streams while logging any
 * failure, and turns raw 16-bit PCM into a WAV file. rawToWav reads the raw file's length first
 * and uses it to build the 44-byte header in wavHeader. It writes that header, then copies the
 * samples after it unchanged. I/O errors are logged through LogUtil and never thrown to the
 * caller.
 */
package pingan.speech.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the speech SDK: its folder on the external storage, closing streams, raw audio to WAV.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /** The SDK's folder (its logs go there unless another one is set). */
    public static String getSdkDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/PASpeechSDK";
    }

    public static void closeInputStream(InputStream in) {
        try {
            // The stream must not be null, or close throws NullPointerException; an IOException
            // from close is only logged.
            in.close();
        } catch (IOException e) {
            LogUtil.error(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Copies 16-bit PCM from rawPath to wavPath behind a WAV header, bufferSize bytes at a time; mono or else two
     * channels.
     */
    public static void rawToWav(String rawPath, String wavPath, int bufferSize, int sampleRate, boolean mono) {
        File raw = new File(rawPath);
        int channels = mono ? 1 : 2;
        // The length is read before copying, so the header's sizes describe the file as it was at
        // this moment.
        long dataLength = raw.length();
        // Two bytes per 16-bit sample times rate times channels, in long arithmetic: 16000 Hz
        // stereo gives 2 × 16000 × 2 = 64000 bytes per second.
        long byteRate = 2L * sampleRate * channels;
        try (InputStream in = new FileInputStream(raw); OutputStream out = new FileOutputStream(wavPath)) {
            // The header has to go first because WAV readers expect it at offset 0; the PCM bytes
            // follow it as read.
            out.write(wavHeader(dataLength, sampleRate, channels, byteRate));
            byte[] buffer = new byte[bufferSize];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On failure the caller gets no exception, and the WAV file may be missing or cut
            // short.
            LogUtil.error(TAG, "---rawToWav---err:" + Log.getStackTraceString(e));
        }
    }

    private static byte[] wavHeader(long dataLength, int sampleRate, int channels, long byteRate) {
        // The RIFF size counts everything after its own field: 4 bytes of "WAVE", the 24-byte fmt
        // chunk and the 8-byte data chunk header. That is 36 plus the data. Every number is
        // written little-endian by shifting, and only its low 32 bits are kept. The fmt fields are
        // chunk size 16, format 1 (PCM), channels, rate, byte rate, block align 2 × channels and
        // 16 bits per sample.
        long riffLength = dataLength + 36;
        return new byte[]{
                'R', 'I', 'F', 'F', (byte) riffLength, (byte) (riffLength >> 8), (byte) (riffLength >> 16),
                (byte) (riffLength >> 24), 'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0,
                (byte) channels, 0, (byte) sampleRate, (byte) (sampleRate >> 8), (byte) (sampleRate >> 16),
                (byte) (sampleRate >> 24), (byte) byteRate, (byte) (byteRate >> 8), (byte) (byteRate >> 16),
                (byte) (byteRate >> 24), (byte) (2 * channels), 0, 16, 0, 'd', 'a', 't', 'a', (byte) dataLength,
                (byte) (dataLength >> 8), (byte) (dataLength >> 16), (byte) (dataLength >> 24)};
    }
}
