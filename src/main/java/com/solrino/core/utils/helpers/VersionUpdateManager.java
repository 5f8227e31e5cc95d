/*
 * Checks a remote version description against the installed app's version name. When the remote
 * version is higher, it can offer an update dialog, queue the APK with the system DownloadManager,
 * and open the package installer once that download completes. One lazily created instance holds
 * all settings and state, so init must run first to supply the application context, the
 * DownloadManager and the local version, and setVersionUpdateInfo must supply the remote data
 * before any check. Every check goes through checkUpdate, which validates the data, compares
 * versions and may show the dialog. The dialog's confirm button calls download, which registers a
 * completion receiver and stores the id that receiver later matches.
 */
package com.solrino.core.utils.helpers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.solrino.core.utils.L;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一键更新君,版本更新
 */

public class VersionUpdateManager {

    /**
     * Result codes of the check methods; CHECKINFO_CORRECT comes only from checkVersionUpdateInfo
     * and is never returned out of checkUpdate.
     */
    public static final int CHECKUPDATE_NEED = 1;
    public static final int CHECKUPDATE_LATEST = 2;
    public static final int CHECKINFO_ERROR_UPDATEVERSIONINFO = 3;
    public static final int CHECKINFO_ERROR_LOCAL_VERSION = 4;
    public static final int CHECKINFO_CORRECT = 5;
    private static final String TAG="VersionUpdateManager";

    /**
     * Created on the first getInstance call and shared afterwards, so every setter changes state
     * seen by all callers.
     */
    private static VersionUpdateManager instance;
    private Context context;
    private boolean isOnlyWifi;
    private String title;
    private String description;
    private String downloadFinishHint;
    /**
     * Id returned by enqueue; it stays 0 until a download is queued, which cancelDownload relies
     * on, and the completion receiver compares broadcast ids against it.
     */
    private long myDownloadReference;
    private DownloadManager downloadManager;
    private DownloadManager.Request request;
    /**
     * Target APK file; if still null when download runs, a default path under the external storage
     * root, named after title, is chosen.
     */
    private File downloadFile;
    private VersionUpdateInfo versionUpdateInfo;
    private String localVersionCode;//本地版本号
    /**
     * Decides whether checkUpdateWithDialog opens the dialog and whether toasts appear; the
     * dialog's decline button clears it, so later checkUpdateWithDialog calls stay silent.
     */
    private boolean isShowDialog;//是否显示更新对话框及提示
    /**
     * Defaults; title is replaced with the app label in init.
     */
    private VersionUpdateManager() {
        title = "APP";
        description = "应用升级";
        downloadFinishHint = "下载完成，即将安装";
        isOnlyWifi = false;
        isShowDialog = true;
    }

    public static VersionUpdateManager getInstance() {
        if (instance == null)
            instance = new VersionUpdateManager();
        return instance;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // The singleton keeps the application context, which is later used to register the
        // receiver and to start the installer.
        this.context = context.getApplicationContext();
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        PackageManager pm = context.getPackageManager();
        // The app label overwrites the current title, so setTitle takes effect only when called
        // after init.
        title = context.getApplicationInfo().loadLabel(pm).toString();
        try {
            // The versionName string, for example "1.2.3", is what gets compared; if lookup fails
            // the field keeps its previous value and checks then report
            // CHECKINFO_ERROR_LOCAL_VERSION when it is empty.
            localVersionCode = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(TAG, "获取当前版本号失败");
            e.printStackTrace();
        }
    }

    /**
     * 设置保存路径
     *
     * @param savePath 保存路径
     */
    public void setSavePath(String savePath) {
        // A null or empty path leaves the previous target unchanged.
        if (TextUtils.isEmpty(savePath))
            return;
        File file = new File(savePath);
        // Deletes an existing file at the path before it becomes the download target; a directory
        // at the path is left as is.
        if (file.exists() && file.isFile())
            file.delete();
        downloadFile = file;
    }

    /**
     * 设置仅wifi,需要VersionUpdateInfo有值
     */
    public void setOnlyWifi() {
        isOnlyWifi = true;
    }

    /**
     * 设置下载标题,需要VersionUpdateInfo有值
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置下载描述,需要VersionUpdateInfo有值
     *
     * @param description 下载描述
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 设置下载完成后及安装的提示信息
     *
     * @param hint 提示信息
     */
    public void setDownloadFinishAndInstallHint(String hint) {
        this.downloadFinishHint = hint;
    }

    /**
     * 设置本地版本号
     *
     * @param localVersionCode 本地版本号
     */
    public void setLocalVersionCode(String localVersionCode) {
        // Replaces the value read in init; it must be digits separated by dots or every check
        // returns CHECKINFO_ERROR_LOCAL_VERSION.
        this.localVersionCode = localVersionCode;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    /**
     * 取消下载
     */
    public void cancelDownload() {
        // Nothing is removed before init has set the manager or before a download has been queued.
        if (downloadManager != null && myDownloadReference != 0)
            downloadManager.remove(myDownloadReference);
    }

    /**
     * 设置版本信息对象
     *
     * @param versionUpdateInfo 版本信息对象
     */
    public void setVersionUpdateInfo(VersionUpdateInfo versionUpdateInfo) {
        this.versionUpdateInfo = versionUpdateInfo;
    }

    /**
     * 检测更新，根据参数选择是否打开更新对话框
     *
     * @param context      上下文
     * @param openDialog   是否显示升级对话框
     * @return 返回检测结果
     * <br>{@link #CHECKINFO_ERROR_UPDATEVERSIONINFO}：传入的VersionUpdateInfo有问题
     * <br>{@link #CHECKINFO_ERROR_LOCAL_VERSION}：获取本地版本号有问题
     * <br>{@link #CHECKUPDATE_NEED}：版本需要更新
     * <br>{@link #CHECKUPDATE_LATEST}：已经是最新版本
     */
    private int checkUpdate(Context context, boolean openDialog) {
        // Validation runs first so isAppNewVersion receives two non-empty, dot-separated digit
        // strings.
        int errorCode = checkVersionUpdateInfo();
        if (errorCode != CHECKINFO_CORRECT) {
            L.e(TAG, "未设置VersionUpdateInfo或传入的VersionUpdateInfo有误，请仔细检查");
            return errorCode;
        }
        boolean needUpdate = isAppNewVersion(localVersionCode, versionUpdateInfo.versionCode);
        if (needUpdate) {
            // The dialog can only appear when an update is needed; CHECKUPDATE_LATEST never opens
            // it.
            if (openDialog)
                showUpdateDialog(context);
            return CHECKUPDATE_NEED;
        }
        return CHECKUPDATE_LATEST;
    }

    /**
     * 检测跟新，需要更新且允许显示对话框时弹出更新信息对话框
     *
     * @param context      上下文
     * @return 返回检测结果
     * <br>{@link #CHECKINFO_ERROR_UPDATEVERSIONINFO}：传入的VersionUpdateInfo有问题
     * <br>{@link #CHECKINFO_ERROR_LOCAL_VERSION}：获取本地版本号有问题
     * <br>{@link #CHECKUPDATE_NEED}：版本需要更新
     * <br>{@link #CHECKUPDATE_LATEST}：已经是最新版本
     */
    public int checkUpdateWithDialog(Context context) {
        // Follows isShowDialog, so after the user declines once this returns CHECKUPDATE_NEED
        // without showing anything.
        return checkUpdate(context, isShowDialog);
    }

    /**
     * 检测跟新，需要更新时弹出更新信息对话框，不参考是否允许显示对话框
     *
     * @param context      上下文
     * @return 返回检测结果
     * <br>{@link #CHECKINFO_ERROR_UPDATEVERSIONINFO}：传入的VersionUpdateInfo有问题
     * <br>{@link #CHECKINFO_ERROR_LOCAL_VERSION}：获取本地版本号有问题
     * <br>{@link #CHECKUPDATE_NEED}：版本需要更新，已经显示更新信息对话框
     * <br>{@link #CHECKUPDATE_LATEST}：已经是最新版本
     */
    public int forceUpdateWithDialog(Context context) {
        return checkUpdate(context, true);
    }

    /**
     * 检测版本更新,不显示更新对话框
     *
     * @param context      上下文
     * @return 返回检测结果
     * <br>{@link #CHECKINFO_ERROR_UPDATEVERSIONINFO}：传入的VersionUpdateInfo有问题
     * <br>{@link #CHECKINFO_ERROR_LOCAL_VERSION}：获取本地版本号有问题
     * <br>{@link #CHECKUPDATE_NEED}：版本需要更新
     * <br>{@link #CHECKUPDATE_LATEST}：已经是最新版本
     */
    public int checkUpdateNoDialog(Context context) {
        return checkUpdate(context, false);
    }


    /**
     * 版本下载
     *
     * @return 是否成功加入下载队列
     */
    public boolean download() {
        try {
            // The receiver is registered before enqueue so the completion broadcast cannot arrive
            // first; each call registers another receiver.
            registerDownloadCompleteReceiver();
            // Any exception from here on, such as missing update info or a download manager not
            // set by init, ends in the catch block and a false result.
            Uri uri = Uri.parse(versionUpdateInfo.url);
            request = new DownloadManager.Request(uri);
            request.setTitle(title);
            request.setVisibleInDownloadsUi(true);
            request.setDescription(description);
            if (isOnlyWifi)
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            if (downloadFile == null)
                setSavePath(Environment.getExternalStorageDirectory() + "/" + title + ".apk");
            request.setDestinationUri(Uri.fromFile(downloadFile));
            // Overwrites any earlier id, so only the most recently queued download triggers
            // installation.
            myDownloadReference = downloadManager.enqueue(request);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (isShowDialog)
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            L.e(TAG, "下载失败");
            return false;
        }
    }

    private void showUpdateDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A forced update gets no decline button and cannot be dismissed, leaving only the confirm
        // button.
        if (versionUpdateInfo.isForce)
            builder.setCancelable(false);
        else
            builder.setCancelable(true)
                    .setNegativeButton(
                            "暂不更新",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Declining clears the flag, which suppresses later
                                    // checkUpdateWithDialog dialogs and the download toasts.
                                    isShowDialog = false;
                                }
                            });
        builder
                .setTitle("版本更新(V " + versionUpdateInfo.versionCode + ")")
                .setMessage("更新说明：\n" + versionUpdateInfo.content)
                .setPositiveButton("立即更新",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (isShowDialog)
                                    Toast.makeText(context, "正在下载，请勿重复更新", Toast.LENGTH_SHORT).show();
                                // Every press queues a new download and registers another
                                // receiver.
                                download();
                            }
                        }).create()
                .show();
    }

    private void registerDownloadCompleteReceiver() {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Completion broadcasts for other downloads carry other ids and are ignored; -1 is
                // used when the extra is absent.
                long downloadCompleteReference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (myDownloadReference == downloadCompleteReference) {
                    Toast.makeText(context, downloadFinishHint, Toast.LENGTH_LONG).show();
                    installAPK();
                }
            }
        };
        context.registerReceiver(receiver, intentFilter);
    }

    private void installAPK() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The APK MIME type on a file Uri of downloadFile routes the intent to the package
        // installer; NEW_TASK is added because the intent starts from an application context.
        intent.setDataAndType(Uri.fromFile(downloadFile), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * VersionUpdateInfo信息校检
     *
     * @return 返回检测结果
     * <br>{@link #CHECKINFO_ERROR_UPDATEVERSIONINFO}：传入的VersionUpdateInfo有问题
     * <br>{@link #CHECKINFO_ERROR_LOCAL_VERSION}：获取本地版本号有问题
     * <br>{@link #CHECKINFO_CORRECT}：信息正确
     */
    private int checkVersionUpdateInfo() {
        // Checks run in a fixed order, so a missing info object is reported before any local
        // version problem, and local version problems before other remote field problems.
        if (versionUpdateInfo == null)
            return CHECKINFO_ERROR_UPDATEVERSIONINFO;
        if (TextUtils.isEmpty(localVersionCode))
            return CHECKINFO_ERROR_LOCAL_VERSION;
        // Accepts values such as "1" or "1.2.10" and rejects "v1", "1.2-beta" or "1..2".
        if (!localVersionCode.matches("^[0-9]+(\\.[0-9]+)*$"))//当前本地version格式非纯数字
            return CHECKINFO_ERROR_LOCAL_VERSION;
        if (TextUtils.isEmpty(versionUpdateInfo.versionCode))
            return CHECKINFO_ERROR_UPDATEVERSIONINFO;
        if (!versionUpdateInfo.versionCode.matches("^[0-9]+(\\.[0-9]+)*$"))
            return CHECKINFO_ERROR_UPDATEVERSIONINFO;
        if (TextUtils.isEmpty(versionUpdateInfo.url))
            return CHECKINFO_ERROR_UPDATEVERSIONINFO;
        // Empty release notes get a placeholder text so the dialog message always has content.
        if (TextUtils.isEmpty(versionUpdateInfo.content))
            versionUpdateInfo.content = "作者很懒，什么都没留下~";
        return CHECKINFO_CORRECT;
    }

    /**
     * 判断App是否更新
     *
     * @param oldVersion 当前版本号
     * @param newVersion 需要更新的版本号
     * @return 是否需要更新
     */
    private boolean isAppNewVersion(String oldVersion, String newVersion) {
        // Identical strings return early; "1.0" and "1" differ as strings but compare equal after
        // padding and also give false.
        if (oldVersion.equals(newVersion))
            return false;
        List<String> oldVersionList = new ArrayList<>(Arrays.asList(oldVersion.split("\\.")));
        List<String> newVersionList = new ArrayList<>(Arrays.asList(newVersion.split("\\.")));
        // The shorter list is padded with "0" parts up to the longer length so parts compare
        // pairwise.
        int equalCount = Math.max(oldVersionList.size(), newVersionList.size());
        int min = Math.min(oldVersionList.size(), newVersionList.size());
        if (oldVersionList.size() > newVersionList.size()) {
            for (int i = 0; i < equalCount - min; i++)
                newVersionList.add("0");
        } else {
            for (int j = 0; j < equalCount - min; j++)
                oldVersionList.add("0");
        }
        boolean res = false;
        // Parts are compared as integers from the left, and the first difference decides. Example:
        // old "1.2.9" and new "1.10" become 1,2,9 and 1,10,0; the first parts are equal, then 10 >
        // 2 gives true.
        for (int i = 0; i < equalCount; i++) {
            if (Integer.parseInt(newVersionList.get(i)) > Integer.parseInt(oldVersionList.get(i))) {//当前版本小
                res = true;
                break;
            } else if (Integer.parseInt(newVersionList.get(i)) < Integer.parseInt(oldVersionList.get(i))) {//网络版本小
                res = false;
                break;
            } else {
                res = false;
            }
        }
        return res;
    }

    /**
     * Plain holder filled by the caller; versionCode and url must be non-empty and isForce hides
     * the decline option.
     */
    public static class VersionUpdateInfo {
        /**
         * <code>下载地址</code>
         */
        public String url;

        /**
         * <code>版本号,必须位纯数字组成,_点_分割</code>
         */
        public String versionCode;

        /**
         * <code>是否强制升级</code>
         */
        public boolean isForce=false;

        /**
         * <code>更新内容</code>
         */
        public String content;
    }
}
