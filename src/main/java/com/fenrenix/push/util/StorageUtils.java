/*
 * Persists small typed values in a private SharedPreferences file, and reads and writes text files
 * on external storage. init must run once with a context before putPreference or getPreference;
 * until then writes are dropped and reads return the supplied default. The sd-file pair works
 * under a hidden .mpush directory on external storage. The Downloads pair keeps a shared file
 * whose content is the package name and the MPUSH_GATEWAY meta-data joined by "&&46&&".
 */
package com.fenrenix.push.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.fenrenix.push.task.TaskExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class StorageUtils {

    private static final String TAG = "l";

    /**
     * Set once by init; later init calls keep the first instance.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("PAPush_sp", Context.MODE_PRIVATE);
        }
    }

    public static <T> void putPreference(String key, T value) {
        if (prefs == null) {
            Logger.error(TAG, "putPreferences NULL err");
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        // Only String, Boolean, Integer, Float and Long values are stored. Any other type, null
        // included, commits an empty edit. commit writes synchronously on the calling thread.
        if (value instanceof String) {
            edit.putString(key, value.toString());
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        }
        edit.commit();
    }

    /**
     * The default's runtime type selects the getter, so getPreference("n", 0) reads an int and
     * returns an Integer. A null default or an unsupported type returns null, not the default.
     */
    public static <T> T getPreference(String key, T value) {
        if (prefs == null) {
            Logger.error(TAG, "getPreferences NULL err");
            return value;
        }
        T result = null;
        if (value instanceof String) {
            result = (T) prefs.getString(key, (String) value);
        } else if (value instanceof Boolean) {
            result = (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) value));
        } else if (value instanceof Integer) {
            result = (T) Integer.valueOf(prefs.getInt(key, (Integer) value));
        } else if (value instanceof Float) {
            result = (T) Float.valueOf(prefs.getFloat(key, (Float) value));
        } else if (value instanceof Long) {
            result = (T) Long.valueOf(prefs.getLong(key, (Long) value));
        }
        return result;
    }

    public static void writeSdFile(String fileName, String write_str) {
        try {
            // Missing directories are created and the file is overwritten. Any failure is rethrown
            // as a RuntimeException, unlike readSdFile, which logs and returns null.
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.mpush/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir.getPath() + "/" + fileName);
            FileOutputStream fos = new FileOutputStream(file);
            byte[] bytes = write_str.getBytes();
            fos.write(bytes);
            fos.close();
        } catch (Throwable e) {
            throw new RuntimeException("err in write sd file", e);
        }

    }

    public static String readSdFile(String fileName) {
        String result = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/.mpush/" + fileName);
            FileInputStream fin = new FileInputStream(file);
            // The buffer is sized by available() and filled by a single read. The bytes are
            // decoded with the platform default charset.
            int length = fin.available();
            byte[] buffer = new byte[length];
            fin.read(buffer);
            fin.close();
            result = new String(buffer);
        } catch (Throwable e) {
            Logger.errorWithThrowable(TAG, "get SD card file err", e);
        }
        Logger.debug(TAG, "get from SD card is:" + result);
        return result;
    }

    /** 读取 共享文件 */
    public static String readRegIdFromDownloads(Context context, String regidFileName) {
        // Returns the first line of the shared file when it exists. Otherwise, or when reading
        // throws, it returns the same package-and-gateway string that writeDownloadsFile writes,
        // and the finally block schedules that write if the file is still absent.
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadDir, regidFileName);
        try {
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
                String str = reader.readLine();
                fis.close();
                reader.close();
                return str;
            }
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());
        } finally {
            // 文件不存在 写入文件
            if (!file.exists()) {
                StorageUtils.writeDownloadsFile(context);
            }
        }
        return context.getPackageName() + "&&46&&" + AppResourceUtils.getMetaData(context, "MPUSH_GATEWAY");
    }

    /** 写入共享文件 */
    public static void writeDownloadsFile(final Context context) {
        // The write is handed to TaskExecutor. The task writes only when external storage is
        // mounted, and write errors are logged.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // The file name comes from AppResourceUtils.getRegIdFileName, not from a
                    // parameter, and any existing file is overwritten.
                    File file = new File(downloadDir, AppResourceUtils.getRegIdFileName(context));
                    String str = context.getPackageName() + "&&46&&" + AppResourceUtils.getMetaData(context, "MPUSH_GATEWAY");
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        fos.write(str.getBytes());
                        fos.close();
                        Logger.debug(TAG, "写入共享文件成功");
                    } catch (Exception e) {
                        Logger.warn(TAG, e.getMessage());
                    }
                } else {
                    Logger.debug(TAG, "写入共享文件失败");
                }
            }
        });
    }

}
