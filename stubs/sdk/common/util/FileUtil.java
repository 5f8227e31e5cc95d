/*
 * Stand-in for the speech SDK's common file helpers (sdk.common, vendor code no registry serves): the engines' audio
 * and cache folders, times as the analysis records them, and cutting audio into pieces and joining them.
 */
package sdk.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileUtil {

    /** The folder (ending in '/') where the engines keep a session's audio. */
    public static String getOutputDir(Context context) {
        return folder(new File(context.getFilesDir(), "PASpeech"));
    }

    /** The folder (ending in '/') for the understanding sessions' audio. */
    public static String getCacheDir(Context context) {
        return folder(new File(context.getCacheDir(), "PASpeech"));
    }

    private static String folder(File dir) {
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /** data cut into pieces of size bytes, the last one shorter when size does not divide it. */
    public static List<byte[]> splitBytes(byte[] data, int size) {
        List<byte[]> pieces = new ArrayList<>();
        for (int from = 0; from < data.length; from += size) {
            pieces.add(Arrays.copyOfRange(data, from, Math.min(data.length, from + size)));
        }
        return pieces;
    }

    public static List<byte[]> splitChunks(byte[] data, int size) {
        return splitBytes(data, size);
    }

    /** The pieces joined in order. */
    public static byte[] mergeBytes(List<byte[]> pieces) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] piece : pieces) {
            if (piece != null) {
                out.write(piece, 0, piece.length);
            }
        }
        return out.toByteArray();
    }

    public static byte[] mergeChunks(List<byte[]> pieces) {
        return mergeBytes(pieces);
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
