/*
 * Static helpers that move bytes between files, Android assets, memory files and in-memory queues,
 * and that build storage paths under the app's directories. Writers call createParentDirs before
 * opening an output so the target directory exists, and several delete the old file first. Most
 * methods catch exceptions, log them, and report failure as a false or null result, while
 * copyAssetToFile rethrows instead. getMscLibDir keeps its path in a static field shared across
 * calls, and formatPcm either leaves raw audio as it is or hands the file to writeWavHeader.
 */
package com.iflytek.aipsdk.util;

import android.content.Context;
import android.os.Environment;
import android.os.MemoryFile;
import android.text.TextUtils;

import com.iflytek.aipsdk.audio.WavHeaderWriter;
import com.iflytek.util.Logs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FileUtil {
    private static final String TAG = "FileUtil";

    private static final String FORMAT_WAV = "wav";
    private static final String FORMAT_PCM = "pcm";
    private static final String DIR_MSC = "msc";
    private static final String DIR_RES = "res";
    public static final String EXT_JET = ".jet";

    /**
     * An empty value means the path is not yet computed; once getMscLibDir fills it, later calls
     * return it without touching the context or the file system.
     */
    private static String cachedMscDir = "";

    /**
     * Returns true when WavHeaderWriter writes without an IOException; an IOException is logged
     * and turned into false.
     */
    public static boolean writeWavHeader(String filePath, int sampleRate) {
        File file = new File(filePath);
        try {
            WavHeaderWriter wavHeaderWriter = new WavHeaderWriter(file, sampleRate);
            wavHeaderWriter.write();
            return true;
        } catch (IOException e) {
            Logs.e(e);
        }
        return false;
    }

    /**
     * Deletes any existing target, creates its parent directories, then copies the first fileSize
     * bytes of the memory file. Returns false for a null memory file, an empty path or any
     * exception, and a partly written target is left in place.
     */
    public static boolean saveMemoryFile(MemoryFile memoryFile, long fileSize, String targetPath) {
        boolean success = false;
        if (memoryFile != null && !TextUtils.isEmpty(targetPath)) {
            FileOutputStream outputStream = null;
            try {
                deleteFile(targetPath);
                createParentDirs(targetPath);
                outputStream = new FileOutputStream(targetPath);
                byte[] buffer = new byte[1024];
                long offset = 0;
                // Copy the memory file in chunks of at most 1024 bytes
                while (offset < fileSize) {
                    // Each pass copies the smaller of the remaining bytes and 1024; for example,
                    // fileSize 2500 reads 1024 at offset 0, 1024 at 1024, then 452 at 2048.
                    long readSize = fileSize - offset;
                    if (readSize > 1024) {
                        readSize = 1024;
                    }
                    int bytesRead = (int) readSize;
                    memoryFile.readBytes(buffer, (int) offset, 0, bytesRead);
                    outputStream.write(buffer, 0, bytesRead);
                    offset += bytesRead;
                }
                success = true;
            } catch (Exception e) {
                Logs.e(e);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return success;
    }

    /**
     * Compares the caller's digest with the one Encrypter.getFileDigest computes, and deletes the
     * file on a mismatch. digest must be non-null because equals is called on it.
     */
    public static boolean verifyFileDigest(String digest, String filePath) {
        String fileMd5 = Encrypter.getFileDigest(new File(filePath));
        if (digest.equals(fileMd5)) {
            return true;
        }
        deleteFile(filePath);
        return false;
    }

    public static String getMscLibDir(Context context) {
        if (!TextUtils.isEmpty(cachedMscDir)) {
            return cachedMscDir;
        }
        String filesDir = context.getFilesDir().getAbsolutePath();
        // Ensures exactly one separator before the subdirectory name.
        if (!filesDir.endsWith("/")) {
            filesDir += "/";
        }
        String mscLibDir = filesDir + "msclib/";
        File dir = new File(mscLibDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cachedMscDir = mscLibDir;
        return cachedMscDir;
    }

    /**
     * An empty or "pcm" format needs no change and returns true, "wav" writes a header, and
     * anything else is logged and returns false. The comparisons are case-sensitive, so "WAV" is
     * rejected.
     */
    public static boolean formatPcm(String format, String filePath, int sampleRate) {
        if (TextUtils.isEmpty(format)) {
            return true;
        } else if (FORMAT_PCM.equals(format)) {
            return true;
        } else if (FORMAT_WAV.equals(format)) {
            return writeWavHeader(filePath, sampleRate);
        } else {
            Logs.e("AIPSDK", "[" + Thread.currentThread().getName() + "][FileUtil][formatPcm] [Line " + Thread.currentThread().getStackTrace()[2].getLineNumber() + "] format not supported");
            return false;
        }
    }

    /**
     * Streams the asset in 2048-byte chunks into a truncated target. On any failure both streams
     * are closed and the exception is rethrown to the caller.
     */
    public static void copyAssetToFile(Context context, String assetPath, String targetPath) throws IOException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open(assetPath);
            createParentDirs(targetPath);
            outputStream = new FileOutputStream(targetPath, false);
            byte[] buffer = new byte[2048];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                // A read of 0 or -1 ends the copy.
                if (bytesRead <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                outputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
        // On this path both opens succeeded, so outputStream is non-null.
        outputStream.close();
        if (inputStream != null) {
            inputStream.close();
        }
    }

    /**
     * Does nothing if the file is absent; the result of delete is not checked.
     */
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns null when the file does not exist. The buffer is sized from available() and filled
     * by a single read; if an exception occurs after allocation, the allocated buffer is still
     * returned.
     */
    public static byte[] readFileBytes(String filePath) {
        FileInputStream inputStream = null;
        byte[] bytes = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return null;
            }
            inputStream = new FileInputStream(file);
            bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
        } catch (Exception e) {
            Logs.e(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logs.e(e);
                }
            }
        }
        return bytes;
    }

    /**
     * A trailing slash marks the path itself as the directory to create; otherwise its parent is
     * used. For example, "a/b/c.pcm" creates "a/b" and "a/b/" creates "a/b".
     */
    public static void createParentDirs(String filePath) {
        File target;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (filePath.endsWith("/")) {
                target = file;
            } else {
                target = file.getParentFile();
            }

            if (!target.exists()) {
                target.mkdirs();
            }
        }
    }

    /**
     * Picks the external storage root when it is mounted, otherwise the internal files directory,
     * then creates msc/res/ under it. For example, "model" becomes "<base>/msc/res/model.jet",
     * while "a.jet" keeps its name.
     */
    public static String getResFilePath(Context context, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            // An empty name is replaced by the current time in milliseconds, so such calls get
            // distinct names unless made within the same millisecond.
            fileName = "" + System.currentTimeMillis();
        }
        String baseDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            baseDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            baseDir = context.getFilesDir().getAbsolutePath();
        }
        String mscDir = baseDir;
        if (!mscDir.endsWith("/")) {
            mscDir = mscDir + "/";
        }
        mscDir = mscDir + DIR_MSC + "/";
        String resDir = mscDir + DIR_RES + "/";
        File dir = new File(resDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String result = resDir + fileName;
        if (!result.endsWith(EXT_JET)) {
            result = result + EXT_JET;
        }
        return result;
    }

    /**
     * Uses the same single-read pattern as readFileBytes; returns null if the asset cannot be
     * opened.
     */
    public static byte[] readAssetBytes(Context context, String assetPath) {
        InputStream inputStream = null;
        byte[] bytes = null;
        try {
            inputStream = context.getAssets().open(assetPath);
            bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
        } catch (Exception e) {
            Logs.e(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logs.e(e);
                }
            }
        }
        return bytes;
    }

    /**
     * With overwrite false the file is recreated and holds only data. With overwrite true a
     * negative offset appends, and any other offset writes over the bytes there, keeping the rest;
     * writing 4 bytes at offset 8 into a 10-byte file gives length 12.
     */
    public static boolean writeBytes(byte[] data, String filePath, boolean overwrite, int offset) {
        boolean success = false;
        RandomAccessFile randomAccessFile = null;
        try {
            if (!overwrite) {
                deleteFile(filePath);
            }
            createParentDirs(filePath);
            randomAccessFile = new RandomAccessFile(filePath, "rw");
            if (!overwrite) {
                randomAccessFile.setLength(0);
            } else if (offset < 0) {
                randomAccessFile.seek(randomAccessFile.length());
            } else {
                randomAccessFile.seek(offset);
            }
            randomAccessFile.write(data);
            success = true;
        } catch (Exception e) {
            Logs.e(e);
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Exception e) {
                }
            }
        }
        return success;
    }

    /**
     * Creates or truncates the file and writes each queued array in iteration order without
     * removing it from the queue. The queue's iterator is weakly consistent, so arrays added
     * concurrently may or may not be written.
     */
    public static boolean writeQueueToFile(ConcurrentLinkedQueue<byte[]> dataQueue, String filePath) {
        boolean success = false;
        FileOutputStream outputStream = null;
        try {
            createParentDirs(filePath);
            outputStream = new FileOutputStream(filePath);
            Iterator<byte[]> iterator = dataQueue.iterator();
            while (iterator.hasNext()) {
                byte[] data = iterator.next();
                outputStream.write(data);
            }
            // Closing inside the try makes a failed flush on close count as failure.
            outputStream.close();
            success = true;
        } catch (Exception e) {
            Logs.e(e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    Logs.e(e);
                }
            }
        }
        return success;
    }
}
