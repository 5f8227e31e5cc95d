/*
 * Runs one download per start. onStartCommand takes the file name from the URL, puts up a progress
 * notification and asks the server for the file size on a worker thread. It then passes the URL,
 * the size and the main-thread handler to DownloadFileUtil. The handler updates the same
 * notification on each progress message. On the final message it installs the file or shows a
 * toast, and then stops the service. filename, notificationManager and builder are set in
 * onStartCommand before the thread starts, so the handler can rely on them.
 */
package com.solrino.ningxiangconnect.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.solrino.ningxiangconnect.util.SmartUpdateUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载更新服务: downloads the APK of the "downloadurl" extra with DownloadFileUtil, shows its
 * progress in a notification and installs it when complete.
 */
public class DownLoadService extends Service {
    private static final int NOTIFY_ID = 1001;
    private static final String CHANNEL_ID = "download";
    /**
     * Read by the handler to find the finished file; a second start overwrites it.
     */
    private String filename = "";
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    // DownloadFileUtil's messages: 2 progress (arg1 percent), 1 done, 0 failed
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A progress message updates the notification and returns early. Only a done or failed
            // message reaches the cancel and stopSelf below.
            if (msg.what == 2) {
                builder.setProgress(100, msg.arg1, false).setContentText(msg.arg1 + "%");
                notificationManager.notify(NOTIFY_ID, builder.build());
                return;
            }
            notificationManager.cancel(NOTIFY_ID);
            if (msg.what == 1) {
                // Looks for the file in the NingXiangConnect folder of external storage, under the
                // name cut from the URL.
                String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NingXiangConnect/";
                SmartUpdateUtil.installApk(getApplicationContext(), new File(dir, filename));
            } else {
                ToastUtil.showToast("下载失败");
            }
            // Stops the service after either outcome; because of START_NOT_STICKY below, the
            // system does not restart it afterwards.
            stopSelf();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent.getStringExtra("downloadurl");
        // Keeps everything after the last slash, so "a/b/update.apk" gives "update.apk"; a URL
        // ending in a slash gives an empty name.
        filename = url.substring(url.lastIndexOf("/") + 1);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8 a notification must name an existing channel or it is not shown. Creating
        // a channel that already exists is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(filename)
                .setProgress(100, 0, false);
        notificationManager.notify(NOTIFY_ID, builder.build());
        // DownloadFileUtil counts the progress against the file size, asked of the server first
        new Thread(new Runnable() {
            @Override
            public void run() {
                long size = 0;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // getContentLength is -1 when the server sends no length, and a failed
                    // connection leaves size at 0. Both go to the failure message below.
                    size = conn.getContentLength();
                    conn.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (size > 0) {
                    new DownloadFileUtil().download(url, handler, size);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
