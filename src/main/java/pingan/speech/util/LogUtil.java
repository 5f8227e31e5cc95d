/*
 * Static logging front end that writes formatted messages to Android logcat, to a per-session text
 * file, or to both. Each level method prefixes the thread name and a caller line number, then
 * emits only when the target is enabled and its threshold is greater than the message's level
 * constant. Console and file output both start disabled; setConsoleLogLevel or setConsoleEnabled
 * and setFileLogging or setFileLogLevel turn them on, and the first file enable creates the file.
 * File writes go through one lock so lines from different threads stay whole.
 */
package pingan.speech.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {
    /**
     * Thresholds are compared with strict greater-than: a message at level n is emitted only when
     * the configured threshold exceeds n.
     */
    private static final int ERROR = 0;
    private static final int WARN = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int VERBOSE = 4;
    private static String logDirectory;
    private static final String logFilePrefix = "PASpeechSDK_android_Log_";
    private static boolean fileEnabled;
    /**
     * Opened once by createLogFile and kept open; while null, writeToLogFile does nothing.
     */
    private static RandomAccessFile logWriter;
    /**
     * 5 exceeds every level, so once file logging is on, every level down to verbose is written.
     */
    private static int fileLogLevel = 5;
    /**
     * 2 lets only error and warn messages reach logcat by default; debug needs 3 or more.
     */
    private static int consoleLogLevel = 2;
    private static boolean defaultEnabled = true;
    private static final Object lock;
    private static boolean consoleEnabled;
    private static boolean enabledFlag;
    private static final String pathSeparator = "/";
    private static final String TAG;

    static {
        TAG = "PALogUtil";
        lock = new Object();
    }

    public LogUtil() {
    }

    /**
     * Reads stack frame 4 counted from the top of the current thread, so which caller it names
     * depends on nesting depth; wrapping logSdk in another helper shifts it. Produces a tag like
     * "[java-sdk] [Foo][bar](Line:42)".
     */
    private static String formatWithCaller(String prefix) {
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
        String className = stackTraceElement.getClassName();
        className = className.substring(className.lastIndexOf(".") + 1);
        String callerInfo = String.format(Locale.getDefault(), "[%s][%s](Line:%d)", className, stackTraceElement.getMethodName(), stackTraceElement.getLineNumber());
        return !TextUtils.isEmpty(prefix) ? prefix + " " + callerInfo : callerInfo;
    }

    public static void setFileLogLevel(boolean isFileLogging, String directory, int level) {
        // Levels of zero or below are ignored entirely, including the enable flag and the
        // directory.
        if (level > 0) {
            fileLogLevel = level;
            setFileLogging(isFileLogging, directory);
        }
    }

    private static void createLogFile() {
        String logPath;
        // An empty directory falls back to the SDK directory, which is also stored so that later
        // calls and deleteOldLogs use it.
        if (!TextUtils.isEmpty(logDirectory)) {
            logPath = logDirectory;
        } else {
            logPath = FileUtils.getSdkDirectory();
            logDirectory = FileUtils.getSdkDirectory();
        }

        File dirFile = new File(logPath);
        if (!dirFile.exists() && !dirFile.mkdirs()) {
            // Logging from here does not recurse into the file, because logWriter is still null
            // and writeToLogFile returns early.
            LogUtil.error(TAG, "mkdirs fail");
        }
        String logFilePath = logPath + pathSeparator + logFilePrefix + LogUtil.getFileTimestamp() + ".txt";
        File logFile = new File(logFilePath);
        try {
            if (!logFile.exists() && !logFile.createNewFile()) {
                LogUtil.error(TAG, "createNewFile fail");
            }
            // RandomAccessFile starts writing at offset 0, so a file of the same name is
            // overwritten from its start, not appended to.
            logWriter = new RandomAccessFile(logFile, "rw");
        } catch (Exception e) {
            LogUtil.error(TAG, "---create log file fail,err：" + Log.getStackTraceString(e));
        }
    }

    public static String getFileTimestamp() {
        Date date = new Date();
        // A new formatter on each call means no SimpleDateFormat, which is not thread-safe, is
        // shared between logging threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    private static String getLogTimestamp() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    private static void writeToLogFile(String tag, String msg, String level) {
        // Checked outside the lock, so lines logged before the file opens are dropped silently.
        if (logWriter == null) {
            return;
        }
        synchronized (lock) {
            try {
                String logLine = buildLogLine(tag, msg, level);
                byte[] bytes = logLine.getBytes(StandardCharsets.UTF_8);
                int len = bytes.length;
                logWriter.write(bytes, 0, len);
            } catch (IOException e) {
                Log.e(TAG, "---exception：" + Log.getStackTraceString(e));
            }
        }
    }

    private static String buildLogLine(String tag, String msg, String level) {
        String timestamp = getLogTimestamp();
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(timestamp);
        builder.append("]");
        builder.append("[");
        builder.append(tag);
        builder.append("]");
        builder.append("[");
        builder.append(level);
        builder.append("]");
        builder.append(msg);
        // Each line ends with CRLF and then a space, so every following line in the file begins
        // with a space.
        builder.append("\r\n ");
        return builder.toString();
    }

    public static int getCallerLineNumber() {
        return Thread.currentThread().getStackTrace()[3].getLineNumber();
    }

    public static boolean isEnabledFlag() {
        return enabledFlag;
    }

    public static int getLineNumber2() {
        return Thread.currentThread().getStackTrace()[4].getLineNumber();
    }

    public static int debug(String tag, String msg) {
        // getLineNumber2 reads a fixed stack frame, so the reported line depends on how many
        // frames lie between it and the logging call site.
        String line = "[Thread:" + Thread.currentThread().getName() + "][Line:" + getLineNumber2() + "]---" + msg;
        int res = 0;
        if (consoleEnabled && consoleLogLevel > DEBUG) {
            res = Log.d(tag, line);
        }
        if (fileEnabled && fileLogLevel > DEBUG) {
            writeToLogFile(tag, line, "d");
        }
        return res;
    }

    public static int error(String tag, String msg) {
        String line = "[Thread:" + Thread.currentThread().getName() + "][Line:" + getLineNumber2() + "]---" + msg;
        int res = 0;
        if (consoleEnabled && consoleLogLevel > ERROR) {
            res = Log.e(tag, line);
        }
        if (fileEnabled && fileLogLevel > ERROR) {
            writeToLogFile(tag, line, "e");
        }
        return res;
    }

    public static int warning(String tag, String msg) {
        String line = "[Thread:" + Thread.currentThread().getName() + "][Line:" + getLineNumber2() + "]---" + msg;
        int res = 0;
        // warning uses the error threshold, so it is emitted whenever its target is on, and it
        // marks file lines "s" instead of "w".
        if (consoleEnabled && consoleLogLevel > ERROR) {
            res = Log.w(tag, line);
        }
        if (fileEnabled && fileLogLevel > ERROR) {
            writeToLogFile(tag, line, "s");
        }
        return res;
    }

    public static int info(String tag, String msg) {
        String line = "[Thread:" + Thread.currentThread().getName() + "][Line:" + getLineNumber2() + "]---" + msg;
        int res = 0;
        if (consoleEnabled && consoleLogLevel > INFO) {
            res = Log.i(tag, line);
        }
        if (fileEnabled && fileLogLevel > INFO) {
            writeToLogFile(tag, line, "i");
        }
        return res;
    }

    /**
     * Does nothing unless reserved is true; the cleanup runs on a new thread, so this returns
     * before the cleanup finishes.
     */
    public static void deleteOldLogs(boolean reserved, int retentionDays) {
        if (reserved) {
            try {
                FileCleaner parentPath = new FileCleaner();
                parentPath.setSrcDir(logDirectory);
                // The long literal forces long arithmetic; 30 days gives 2,592,000,000 ms, which
                // is beyond int range.
                parentPath.setMaxAgeMillis(retentionDays * 24L * 60 * 60 * 1000);
                parentPath.setNameFilter(logFilePrefix);
                (new Thread(parentPath)).start();
            } catch (Exception e) {
                LogUtil.error(TAG, "delete log file error:" + Log.getStackTraceString(e));
            }
        }
    }

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }

    public static void setEnabledFlag(boolean enabled) {
        enabledFlag = enabled;
    }

    public static int verbose(String tag, String msg) {
        String line = "[Thread:" + Thread.currentThread().getName() + "][Line:" + getLineNumber2() + "]---" + msg;
        int res = 0;
        if (consoleEnabled && consoleLogLevel > VERBOSE) {
            res = Log.v(tag, line);
        }
        if (fileEnabled && fileLogLevel > VERBOSE) {
            writeToLogFile(tag, line, "v");
        }
        return res;
    }

    public static int warn(String tag, String msg) {
        String line = "[Thread:" + Thread.currentThread().getName() + "][Line:" + getLineNumber2() + "]---" + msg;
        int res = 0;
        if (consoleEnabled && consoleLogLevel > WARN) {
            res = Log.w(tag, line);
        }
        if (fileEnabled && fileLogLevel > WARN) {
            writeToLogFile(tag, line, "w");
        }
        return res;
    }

    public static void setConsoleLogLevel(boolean enabled, int logLevel) {
        setConsoleEnabled(enabled);
        consoleLogLevel = logLevel;
    }

    public static void setFileLogging(boolean enabled, String logDir) {
        fileEnabled = enabled;
        logDirectory = logDir;
        // The file is created only once. A later call with another directory changes logDirectory
        // but keeps writing to the file already open.
        if (fileEnabled && logWriter == null) {
            createLogFile();
        }
    }

    public static int logSdk(String msg) {
        String tag = formatWithCaller("[java-sdk]");
        msg = "[" + Thread.currentThread().getName() + "] " + msg;
        int res = 0;
        // Like warning, this goes out at the error threshold, with the tag built by
        // formatWithCaller.
        if (consoleEnabled && consoleLogLevel > ERROR) {
            res = Log.w(tag, msg);
        }
        if (fileEnabled && fileLogLevel > ERROR) {
            writeToLogFile(tag, msg, "s");
        }
        return res;
    }

    public static void printThrowable(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    public static void setFileLoggingDefault(boolean enabled) {
        setFileLogging(enabled, FileUtils.getSdkDirectory());
    }
}
