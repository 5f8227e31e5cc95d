/*
 * Runs one update offer from start to install. show either opens the confirm dialog or goes
 * straight to download. download writes the package on a background thread and posts progress,
 * success or failure back to the main thread. There, the progress dialog and the optional callback
 * are updated, apkFile is set and the installer may open. The confirm and progress dialogs, the
 * callback and the checker are all optional.
 */
package com.garneren.lib.ota;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.garneren.lib.ota.callback.UpdateCallbackAdapter;
import com.garneren.lib.ota.callback.UpdateChecker;
import com.garneren.lib.ota.dialog.ConfirmDialogApi;
import com.garneren.lib.ota.dialog.DownloadListener2;
import com.garneren.lib.ota.dialog.ProgressDialogApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One offered update: shows the confirm dialog with the version's notes; its download button (once
 * the update checker allows it) downloads the package, with the progress dialog (a retry button
 * when the download fails), and then opens the installer unless autoInstall is off. A forced
 * update can't be declined. In silent mode the download starts without the confirm dialog.
 */
public class AppConfig {
    private final Activity activity;
    private final UpdateInfo updateInfo;
    private final ConfirmDialogApi confirmDialog;
    private final ProgressDialogApi progressDialog;
    private final boolean autoInstall;
    private final UpdateCallbackAdapter callback;
    private final boolean silentMode;
    /**
     * When null, downloads are always allowed; when set, canDownload is asked before each download
     * started from show or the confirm button.
     */
    private UpdateChecker updateChecker;
    /**
     * Bound to the main looper, so every dialog and callback call made from the download thread
     * goes through it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Null until a download finishes; a later download overwrites it.
     */
    private File apkFile;

    /**
     * The builder must have set updateInfo, because show and download dereference it without a
     * check.
     */
    private AppConfig(Builder builder) {
        activity = builder.activity;
        updateInfo = builder.updateInfo;
        confirmDialog = builder.confirmDialog;
        progressDialog = builder.progressDialog;
        autoInstall = builder.autoInstall;
        callback = builder.callback;
        silentMode = builder.silentMode;
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public void setUpdateChecker(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
    }

    /** The downloaded package, once the download has ended. */
    public File getApkFile() {
        return apkFile;
    }

    public void show() {
        final boolean force = updateInfo.getUpdateType() == UpdateType.ForceUpdate;
        // In silent mode, or with no confirm dialog, the download starts at once, still gated by
        // the checker.
        if (silentMode || confirmDialog == null) {
            if (updateChecker == null || updateChecker.canDownload()) {
                download();
            }
            return;
        }
        confirmDialog.setTitle(updateInfo.getTitle());
        confirmDialog.setVersionText(updateInfo.getVersionNameString());
        confirmDialog.setContent(updateInfo.getDescription());
        confirmDialog.setForceUpdate(force);
        // A forced update gets a dialog the user cannot dismiss, and its cancel button does
        // nothing.
        confirmDialog.setCancelable(!force);
        confirmDialog.setDownloadListener(new DownloadListener2() {
            @Override
            public void download() {
                // If the checker refuses, the confirm dialog stays open and nothing starts.
                if (updateChecker == null || updateChecker.canDownload()) {
                    AppConfig.this.download();
                }
            }

            @Override
            public void cancel() {
                if (!force) {
                    confirmDialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            }
        });
        confirmDialog.show();
    }

    /** Downloads the package from the update's address. */
    public void download() {
        // The confirm dialog is closed before the progress dialog opens, so the two never show
        // together.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (progressDialog != null) {
            // In the progress dialog the download button acts as retry: it reports onRetry and
            // restarts the whole download with a fresh listener and progress 0.
            progressDialog.setDownloadListener(new DownloadListener2() {
                @Override
                public void download() {
                    if (callback != null) {
                        callback.onRetry();
                    }
                    AppConfig.this.download();
                }

                @Override
                public void cancel() {
                    progressDialog.dismiss();
                }
            });
            progressDialog.setProgress(0);
            progressDialog.show();
        }
        // The app's external downloads folder is used, or the internal files folder when external
        // storage gives null; version "2.1.0" becomes update_2.1.0.apk, so downloading the same
        // version again overwrites the file.
        final File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File target = new File(dir != null ? dir : activity.getFilesDir(),
                "update_" + updateInfo.getVersionName() + ".apk");
        // execute blocks, so the fetch runs on its own thread, and both outcomes are posted back
        // to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(updateInfo.getDownloadUrl(), target);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            finished(target);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            failed(e);
                        }
                    });
                }
            }
        }, "ota-download").start();
    }

    private void fetch(String url, File target) throws Exception {
        // A new client is built for each download, and the call is synchronous.
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        ResponseBody body = response.body();
        // A non-2xx reply or a missing body closes the response and fails with its code, for
        // example "HTTP 404".
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IllegalStateException("HTTP " + response.code());
        }
        // contentLength is -1 when the server sends no length, and then progress stays 0 until
        // finished sets 100.
        long total = body.contentLength();
        long done = 0;
        int shown = -1;
        byte[] buffer = new byte[8192];
        // try-with-resources closes both the file and the body stream, even when a read or write
        // throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // done * 100 is computed in long, so large files don't overflow: 1,000,000 of
                // 2,000,000 bytes gives 50.
                final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // A post is made only when the whole percent changes, so there are about 101 posts
                // at most, however small the reads.
                if (progress != shown) {
                    shown = progress;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            progress(progress);
                        }
                    });
                }
            }
        }
    }

    private void progress(int progress) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    /**
     * Runs on the main thread: it records the file, forces 100%, closes the dialog, reports
     * success and only then installs.
     */
    private void finished(File file) {
        apkFile = file;
        progress(100);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (callback != null) {
            callback.onSuccess();
        }
        if (autoInstall) {
            install(activity, file);
        }
    }

    /**
     * The progress dialog stays open with a retry button; the error message may be null.
     */
    private void failed(Exception e) {
        if (progressDialog != null) {
            progressDialog.showRetryButton();
        }
        if (callback != null) {
            callback.onError(e.getMessage());
        }
    }

    /** Opens the system installer on the package. */
    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = OtaFileProvider.getUriForFile(context, context.getPackageName() + ".ota.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only updateInfo is required; the dialogs, the callback and silent mode are optional, and
     * autoInstall defaults to true.
     */
    public static class Builder {
        private final Activity activity;
        private UpdateInfo updateInfo;
        private ConfirmDialogApi confirmDialog;
        private ProgressDialogApi progressDialog;
        private boolean autoInstall = true;
        private UpdateCallbackAdapter callback;
        private boolean silentMode;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setUpdateInfo(UpdateInfo updateInfo) {
            this.updateInfo = updateInfo;
            return this;
        }

        public Builder setConfirmDialog(ConfirmDialogApi confirmDialog) {
            this.confirmDialog = confirmDialog;
            return this;
        }

        public Builder setProgressDialog(ProgressDialogApi progressDialog) {
            this.progressDialog = progressDialog;
            return this;
        }

        public Builder setAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
            return this;
        }

        public Builder setCallback(UpdateCallbackAdapter callback) {
            this.callback = callback;
            return this;
        }

        public Builder setSilentMode(boolean silentMode) {
            this.silentMode = silentMode;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
