/*
 * A started service that downloads an update package through the system DownloadManager and passes
 * the finished file to SmartUpdateUtil. onStartCommand takes the URL from the "downloadurl" extra
 * and derives the file name from it. It then removes an older copy under the public /apk/ folder
 * and calls initDownManager, which enqueues the request and registers DownloadCompleteReceiver. On
 * a completion broadcast the receiver either passes the file name on or shows a failure toast,
 * then stops the service, and onDestroy unregisters the receiver. If setting up the download
 * throws, the URL is opened with a VIEW intent instead.
 */
package com.solrino.ningxiangconnect.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.solrino.ningxiangconnect.util.SmartUpdateUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.io.File;

/**
 * 更新下载服务
 */
public class SmartUpdateService extends Service {
    private String down_url = "";
    private String DOWNLOADPATH = "/apk/";
    private DownloadManager manager;
    private DownloadCompleteReceiver receiver;
    private String filename="";
    /* 初始化下载并安装 */
    private void initDownManager() {
        // initDownManager relies on onStartCommand having set down_url and filename first.
        manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        receiver = new DownloadCompleteReceiver();
            /*设置下载地址*/
        DownloadManager.Request down = new DownloadManager.Request(Uri.parse(down_url));
            /*设置允许使用的网络类型，这里是移动网络和wifi都可以*/
        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            /*在系统下载界面中显示*/
        down.setVisibleInDownloadsUi(true);
        down.setAllowedOverRoaming(false);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The MIME type comes from the URL's extension, so a URL ending in .apk is looked up by
        // "apk".
        String mimeString = mimeTypeMap.getMimeTypeFromExtension
                (MimeTypeMap.getFileExtensionFromUrl(down_url));
        down.setMimeType(mimeString);
        /*保存到外部存储的公共目录下*/
        down.setDestinationInExternalPublicDir(DOWNLOADPATH, filename);
        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

            /*加入下载队列*/
        down.setTitle(filename);
        // The receiver is registered right after enqueueing and stays registered until onDestroy,
        // which stopSelf triggers once a completion broadcast arrives.
        manager.enqueue(down);
        /*注册广播接收者，监听下载状态*/
        registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        down_url = intent.getStringExtra("downloadurl");
        // A URL with no slash gives lastIndexOf -1, so the whole URL becomes the name.
        filename=down_url.substring(down_url.lastIndexOf("/") + 1);
        String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + DOWNLOADPATH + filename;
        File parentFile = new File(cacheDir);
        if (parentFile.exists()){
            deleteFileWithPath(cacheDir);
        }
        try {
            ToastUtil.showToast("正在下载");
            initDownManager();
        } catch (Exception e) {
            e.printStackTrace();
            /*使用浏览器下载*/
            try{
                Intent intents = new Intent("android.intent.action.VIEW");
                intents.setData(Uri.parse(down_url));
                intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intents);
            }catch (Exception e1) {
                Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
            }
        }
        // START_NOT_STICKY keeps the system from recreating the service with a null intent after
        // it is killed.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /*下载状态监听*/
    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){
                long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Uri uri = manager.getUriForDownloadedFile(downId);
                // A null URI means the id has no successfully downloaded file, so the failure
                // toast is shown; in both cases the service then stops.
                if (uri != null) {
                    SmartUpdateUtil.smartUpdate(getApplicationContext(),filename);
                }else {
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                }
                stopSelf();
            }
        }
    }

    public static boolean deleteFileWithPath(String filePath) {
        SecurityManager checker = new SecurityManager();
        File f = new File(filePath);
        checker.checkDelete(filePath);
        // Returns true when the path is a regular file and a delete has been attempted;
        // directories and missing paths give false and are left alone.
        if (f.isFile()) {
            f.delete();
            return true;
        }
        return false;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding returns null.
        return null;
    }
}
