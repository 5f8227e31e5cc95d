/*
 * instance installs the handler once per process. When a thread dies from an uncaught exception,
 * uncaughtException first saves the trace and then passes the exception to the earlier default
 * handler.
 */
package com.ralmetra.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The process's handler of uncaught exceptions: writes the stack trace to a file under the app's
 * files folder (crash/crash-TIME.log), then hands the exception on to the handler that was there
 * before (which ends the process as usual).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static CrashHandler instance;

    private final Context mContext;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler(Context context) {
        // Keeping the application context stops a static handler from holding on to an activity
        // for the life of the process.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The earlier handler is read before this one is installed. Otherwise the chained call
        // would reach this handler again.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Installs the handler once per process and returns it.
     */
    public static synchronized CrashHandler instance(Context context) {
        // Later calls return the first instance and ignore their context.
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashInfo(ex);
        // With no earlier handler the method just returns, and the dying thread ends without the
        // usual crash handling.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        File dir = new File(mContext.getFilesDir(), "crash");
        // If the folder cannot be made, the crash goes unrecorded and the exception is still
        // passed on.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Names carry the time only to the second, so a second crash in the same second overwrites
        // the first file, since FileWriter truncates.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            ex.printStackTrace(writer);
        } catch (IOException e) {
            Log.e(TAG, "saving the crash report failed", e);
        }
    }
}
