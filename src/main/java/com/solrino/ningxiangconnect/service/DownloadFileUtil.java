/*
 * Downloads one file over HTTP on a background thread into a fixed folder on external storage and
 * reports to a caller's Handler. download stores the URL, Handler and expected size in fields and
 * starts DownLoadThread. The thread calls downloadUpdateFile, which streams the body to disk and
 * sends progress messages with what 2. The thread then sends a final what 1 for a non-empty
 * download, or what 0 for an empty one or any exception.
 */
package com.solrino.ningxiangconnect.service;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.zero.smallvideorecord.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件！
 */

public class DownloadFileUtil {

    private static final int DOWN_ERROR = 0;
    private static final int down_step_custom = 1;   //提示步骤
    /**
     * DOWN_OK and down_step_custom share the value 1 and progress uses 2, so the Handler tells the
     * kinds of message apart by what alone.
     */
    private static final int DOWN_OK = 1;

    private Handler handler;
    private String down_url = "";
    private long fileSize;
    private static final int TIMEOUT = 30 * 1000;

    /**
     * filesize is the expected byte count and is used only for progress percentages; it is never
     * compared with the bytes actually received.
     */
    public void download(String url, Handler handler, long filesize) {
        down_url = url;
        this.handler = handler;
        fileSize=filesize;
        // 启动新线程下载软件
        new DownLoadThread().start();
    }

    /**
     * 从服务器下载文件
     */
    public long downloadUpdateFile(String urlStr) throws Exception {
        int totalRead = 0;

        int count = 0;
        //获取文件名
        String filename = urlStr.substring(urlStr.lastIndexOf("/") + 1);
        String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NingXiangConnect/";
        //如果DIR路径不存在时，创建路径
        File parentFile = new File(cacheDir);
        if (!parentFile.exists())
            parentFile.mkdirs();
        File file = new File(cacheDir, filename);
        InputStream is = null;
        OutputStream os = null;
        HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);


            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                // false opens the file for overwrite, so an earlier file with the same name is
                // replaced.
                os = new FileOutputStream(file.toString(), false);
                byte buffer[] = new byte[1024];
                int readsize = 0;

                while ((readsize = is.read(buffer)) != -1) {

                    os.write(buffer, 0, readsize);
                    totalRead += readsize;
                    // 百分比每增加1才通知一次
                    if (count == 0 || (totalRead * 100L / fileSize - 1) >= count) {
                        count += 1;
                        // 通知handler正在下载中
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        message.arg1 = count;
                        handler.sendMessage(message);
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
                is.close();
                os.close();
            }else {
                // Any status other than 200 becomes an exception, which DownLoadThread turns into
                // a DOWN_ERROR message.
                throw new Exception("fail!");
            }

        // Returns the bytes written; 0 for an empty body makes the thread report DOWN_ERROR.
        return totalRead;
    }


    private class DownLoadThread extends Thread {
        @Override
        public void run() {
            long downloadSize;
            // One Message carries the final result, whichever branch runs.
            Message message = new Message();
            try {
                // 如果下载成功了
                downloadSize = downloadUpdateFile(down_url);
                if (downloadSize > 0) {
                    // 向handler发出下载完毕的消息
                    message.what = DOWN_OK;
                    handler.sendMessage(message);
                } else {
                    message.what = DOWN_ERROR;
                    handler.sendMessage(message);
                }
            } catch (Exception ex) {
                message.what = DOWN_ERROR;
                handler.sendMessage(message);
                ex.printStackTrace();
                Log.e("exception-->", "ok");
            }
        }
    }
}
