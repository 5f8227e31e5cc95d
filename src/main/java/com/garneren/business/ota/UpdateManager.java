/*
 * Runs one version check per checkUpdate call. It asks the server for the latest version and
 * compares it with the installed version name. From the response's update type, the builder flags
 * and two stored preference keys, it decides whether to report, stay quiet, or show a confirm
 * dialog. All options are fixed by Builder at construction; only the callback can be set later. A
 * shown dialog is handed to AppConfig together with an UpdateChecker that makes downloading wait
 * for storage permission and restarts the download after a grant.
 */
package com.garneren.business.ota;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.garneren.business.ota.util.SpUtils;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.base.util.AppUtils;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.ota.AppConfig;
import com.garneren.lib.ota.UpdateInfo;
import com.garneren.lib.ota.UpdateType;
import com.garneren.lib.ota.callback.UpdateCallbackAdapter;
import com.garneren.lib.ota.callback.UpdateChecker;
import com.garneren.lib.ota.dialog.ConfirmDialogApi;
import com.garneren.lib.ota.dialog.ProgressDialogApi;
import com.garneren.lib.ota.dialog.UpdateProgressDialog;

import java.lang.ref.WeakReference;

import io.reactivex.functions.Consumer;

public class UpdateManager {

    /**
     * Preference key for the boolean flag that the promptRate branches of the CommonUpdate path
     * read and write.
     */
    public static final String COMMON_UPDATE_TIP_KEY = "key_common_update_tip_tag";
    /**
     * Preference key holding the newest version name seen on the previous CommonUpdate check, used
     * to detect that the server has moved on.
     */
    public static final String PRE_VERSION_NAME_KEY = "key_pre_version_name_tag";
    /**
     * Held weakly so a pending request does not keep a closed activity in memory. Every UI step
     * checks isActivityAlive first.
     */
    private WeakReference<Activity> activityRef;
    // 是否显示处理结果的提示信息
    private boolean showResultTip;
    /**
     * When false, the check still runs and reports through the callback, but no dialog or download
     * flow starts.
     */
    private boolean showDialog;
    private boolean autoInstall;
    private UpdateCallbackAdapter statusListener;
    private ConfirmDialogApi dialogView;
    private ProgressDialogApi progressDialog;
    private boolean silentMode;
    private boolean showProgress;

    /**
     * Optional. It is only called when showResultTip is true, so with the builder defaults it
     * never fires.
     */
    private UpdateCallback callback;

    public void setCallback(UpdateCallback callback) {
        this.callback = callback;
    }


    /**
     * Every builder value is copied once, so changing the builder afterwards does not affect a
     * manager already built.
     */
    private UpdateManager(Builder buider) {
        activityRef = new WeakReference<>(buider.activity);
        this.showResultTip = buider.showResultTip;
        this.showDialog = buider.showDialog;
        showProgress = buider.showProgress;
        this.autoInstall = buider.autoInstall;
        this.statusListener = buider.statusListener;
        this.dialogView = buider.dialogView;
        this.progressDialog = buider.progressDialog;
        this.silentMode = buider.silentMode;
    }


    public void checkUpdate() {
        update();
    }

    /**
     * A null reference, a collected activity and a finishing one all count as dead, so no dialog
     * or listener call follows teardown.
     */
    private boolean isActivityAlive(WeakReference<Activity> activityRef) {
        return !(activityRef == null || activityRef.get() == null || activityRef.get().isFinishing());
    }

    /**
     * onStart fires before the request. The result arrives on the main thread (see
     * VersionChecker), so the handler can create dialogs directly.
     */
    private void update() {
        if (statusListener != null) {
            statusListener.onStart();
        }
        // The installed version name is the baseline for every comparison below.
        final String currentVersion = AppUtils.getVersionName(AppProxy.getInstance().getContext());
        VersionChecker.requestVersionInfo(currentVersion)
                .subscribe(new BaseRespObserver<VersionInfo>() {
                    @Override
                    public void onSuccess(VersionInfo versionInfo) {
                        handleVersionInfo(versionInfo);
                    }

                    @Override
                    public void onV2Error(String errorCode, String errorMessage) {
                        // Errors reach statusListener only while the activity is alive. The
                        // callback is not called on error, so onCheckFinished never arrives in
                        // that case.
                        if (statusListener != null && isActivityAlive(activityRef)) {
                            statusListener.onError(errorMessage);
                            statusListener.onEnd();
                        }

                    }

                    public void handleVersionInfo(final VersionInfo updateInfo) {
                        // A null body or a dead activity ends the check without any listener call,
                        // onEnd included.
                        if (updateInfo == null || !isActivityAlive(activityRef)) {
                            return;
                        }

                        String newVersionName = updateInfo.getVersionName();
                        // Positive only when the server version is strictly newer, e.g. current
                        // 1.2 and server 1.2.1 give 1, while an equal or empty server version
                        // gives -1.
                        boolean newVersionGreater = compareVersion(currentVersion, newVersionName) > 0;
                        if (!newVersionGreater) { // 不需要更新
                            if (statusListener != null) {
                                statusListener.reset();
                                statusListener.onSuccess();
                                statusListener.onEnd();
                            }

                            if (callback != null && showResultTip) {
                                callback.onCheckFinished(false);
                            }
                            return;
                        }

                        // A forced update is marked download-only on the listener. The listener is
                        // ended here even though a dialog may still follow.
                        if (statusListener != null) {
                            statusListener.setDownloadOnly(updateInfo.isForceUpdate());
                            statusListener.showMessage(updateInfo.getVersionName(), updateInfo.getVersionNameString(), updateInfo.isForceUpdate());
                            statusListener.onSuccess();
                            statusListener.onEnd();
                        }

                        UpdateType updateType = updateInfo.getUpdateType();
                        // A silent update ends here only when showResultTip is set, and it reports
                        // no update. With showResultTip false it falls through and still shows the
                        // dialog.
                        if (updateType == UpdateType.NoTipsUpdate && showResultTip) {
                            if (callback != null) {
                                callback.onCheckFinished(false);
                            }
                            return;
                        }

                        // The rate rules apply only with showResultTip. The stored name is read
                        // before it is overwritten, so the next check compares against this
                        // response.
                        if (updateType == UpdateType.CommonUpdate && showResultTip) {
                            // 判断当前最新版本是否和上一次弹出时的最新版本相同，如果不相同，则
                            // 需要提示更新
                            String preVersionName = SpUtils.getString(PRE_VERSION_NAME_KEY, "");
                            SpUtils.setString(PRE_VERSION_NAME_KEY, newVersionName);
                            // If the server version is newer than the stored one, the rate checks
                            // are skipped and the prompt goes ahead without touching the flag. An
                            // empty stored name, as on the first run, goes by promptRate instead.
                            if (!TextUtils.isEmpty(preVersionName) && compareVersion(preVersionName, newVersionName) > 0) {
                                System.out.println();
                            } else if (updateInfo.isPromptRateOnce()) {
                                // 提示一次，肯定需要将其设置为false
                                SpUtils.setBoolean(COMMON_UPDATE_TIP_KEY, false);
                            } else if (updateInfo.isPromptRateEvery()) {
                                // With promptRate 1 the prompt shows while the flag is unset and
                                // then sets it. Later checks stop here until a promptRate 2
                                // response clears it. Values other than 1 and 2 match neither
                                // branch and always prompt.
                                boolean commonUpdateTip = SpUtils.getBoolean(COMMON_UPDATE_TIP_KEY, false);
                                if (commonUpdateTip) {
                                    // 已经提示过，直接返回
                                    if (callback != null) {
                                        callback.onCheckFinished(false);
                                    }
                                    return;
                                } else {
                                    // 还未提示，需要提示一次
                                    SpUtils.setBoolean(COMMON_UPDATE_TIP_KEY, true);
                                }
                            }
                        }

                        // The reported value mirrors showDialog, so it is true exactly when the
                        // dialog below is shown.
                        if (callback != null && showResultTip) {
                            callback.onCheckFinished(showDialog);
                        }

                        if (!showDialog) {
                            return;
                        }

                        // Not null here, because isActivityAlive passed at the start of this same
                        // main-thread handler.
                        final Activity activity = activityRef.get();
                        ConfirmDialogApi confirmDialogApi = dialogView;
                        // Without a custom dialog the built-in UpdateDialog is used. Only a
                        // caller-supplied dialog gets its cancelable state set here, and it is
                        // blocked for forced updates.
                        if (confirmDialogApi == null) {
                            confirmDialogApi = new UpdateDialog(activity);
                        } else {
                            confirmDialogApi.setCancelable(!updateInfo.isForceUpdate());
                        }

                        ProgressDialogApi progressDialogApi = progressDialog;
                        // A caller-supplied progress dialog is reused; otherwise one is created.
                        // With showProgress false, any supplied dialog is dropped and null is
                        // passed on.
                        if (showProgress) {
                            if (progressDialogApi == null) {
                                progressDialogApi = createProgressDialog(activity, updateInfo.isForceUpdate());
                            } else {
                                progressDialogApi.setCancelable(!updateInfo.isForceUpdate());
                            }
                        } else {
                            progressDialogApi = null;
                        }

                        showUpdateDialog(activity, updateInfo, confirmDialogApi, progressDialogApi, autoInstall, statusListener);
                    }
                });
    }


    /**
     * Packs the dialogs and flags into an AppConfig and shows it. Before downloading, AppConfig
     * asks the UpdateChecker, which returns true when permission is held. Without permission it
     * returns false and starts an asynchronous request that calls download itself once granted.
     */
    private void showUpdateDialog(final Activity activity,
                                  UpdateInfo updateInfo,
                                  ConfirmDialogApi confirmDialogApi,
                                  ProgressDialogApi progressDialogApi,
                                  boolean autoInstall, UpdateCallbackAdapter statusListener) {
        final AppConfig appConfig = AppConfig.builder(activity)
                .setUpdateInfo(updateInfo)
                .setConfirmDialog(confirmDialogApi)
                .setProgressDialog(progressDialogApi)
                .setAutoInstall(autoInstall)
                .setCallback(statusListener)
                .setSilentMode(silentMode)
                .build();
        appConfig.setUpdateChecker(new UpdateChecker() {

            @Override
            public boolean canDownload() {
                boolean hasStoragePermission = hasStoragePermission(activity);

                if (!hasStoragePermission) {
                    requestPermissionAndInstall(activity, appConfig);
                }
                return hasStoragePermission;
            }
        });
        appConfig.show();
    }

    /**
     * Returns true when external storage is not mounted, and below Android M where runtime
     * permissions do not exist. Otherwise only WRITE_EXTERNAL_STORAGE is checked.
     */
    boolean hasStoragePermission(Activity activity) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(activity, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Both read and write are requested, although hasStoragePermission checks only write.
     */
    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * A grant starts the download directly on appConfig. A denial shows the denied-permissions
     * dialog and downloads nothing.
     */
    void requestPermissionAndInstall(final Activity activity, final AppConfig appConfig) {
        PermissionUtils
                .request(activity, permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            appConfig.download();
                        } else {
                            PermissionUtils.showDeniedDialog(activity, permissions);
                        }
                    }
                });
    }


    /**
     * A horizontal, determinate bar. A forced update makes it non-cancelable, and touching outside
     * never dismisses it.
     */
    private ProgressDialogApi createProgressDialog(Context context, boolean isForce) {
        // 创建进度条弹窗
        UpdateProgressDialog progressDialog = new UpdateProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("更新中...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(!isForce);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * 比较版本大小
     *
     * @return 如果newVersion为空、与oldVersion相同或oldVersion>newVersion, 返回-1; 如果oldVersion为空或oldVersion<newVersion，返回1； 否则，返回0
     */
    public int compareVersion(String oldVersion, String newVersion) {
        // The empty checks run first, so an empty new version loses even against an empty old one:
        // both empty gives -1.
        if (TextUtils.isEmpty(newVersion)) {
            return -1;
        }

        if (TextUtils.isEmpty(oldVersion)) {
            return 1;
        }

        // Identical strings count as not newer, the same as an older version.
        if (newVersion.equals(oldVersion)) {
            return -1;
        }

        // split takes a regex, so the dot is escaped. For example, 1.10.2 gives segments 1, 10 and
        // 2, which are compared as numbers, so 10 beats 9.
        String[] oldV = oldVersion.split("\\.");
        String[] newV = newVersion.split("\\.");

        int result = 0;
        // Only the shared leading segments are compared, and the first difference decides.
        int len = Math.min(oldV.length, newV.length);
        for (int i = 0; i < len; i++) {
            int oldTmp = 0;
            int newTmp = 0;
            // A non-numeric segment throws. If the old segment fails, both values stay 0. If only
            // the new one fails, new stays 0 while old keeps its parsed value, and the loop goes
            // on.
            try {
                oldTmp = Integer.valueOf(oldV[i]);
                newTmp = Integer.valueOf(newV[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (oldTmp < newTmp) {
                result = 1;
                break;
            } else if (oldTmp > newTmp) {
                result = -1;
                break;
            }
        }

        // 如果仍旧没有比较出大小，比较长度
        if (result == 0 && oldV.length != newV.length) {
            // When the shared segments are equal, the longer string is newer: 1.2 against 1.2.0
            // gives 1, even though the extra segment is zero.
            if (oldV.length > newV.length) {
                result = -1;
            } else {
                result = 1;
            }
        }

        return result;
    }


    /**
     * Defaults: dialog, progress and auto-install on, silent mode and result tips off, no listener
     * and no custom dialogs.
     */
    public static class Builder {
        private Activity activity;
        private boolean showResultTip;
        private boolean autoInstall = true;
        private boolean showDialog = true;
        private boolean silentMode = false;
        private boolean showProgress = true;
        private UpdateCallbackAdapter statusListener;
        private ConfirmDialogApi dialogView;
        private ProgressDialogApi progressDialog;

        /**
         * The activity is needed for dialogs and permission requests. The built manager keeps it
         * only through a weak reference.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setShowResultTip(boolean showResultTip) {
            this.showResultTip = showResultTip;
            return this;
        }

        public Builder setAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
            return this;
        }

        public Builder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public Builder setStatusListener(UpdateCallbackAdapter statusListener) {
            this.statusListener = statusListener;
            return this;
        }


        public Builder setDialogView(ConfirmDialogApi dialogView) {
            this.dialogView = dialogView;
            return this;
        }

        public Builder setProgressDialog(ProgressDialogApi progressDialog) {
            this.progressDialog = progressDialog;
            return this;
        }

        public Builder setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            return this;
        }

        public Builder setSilentMode(boolean silentMode) {
            this.silentMode = silentMode;
            return this;
        }


        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }


}
