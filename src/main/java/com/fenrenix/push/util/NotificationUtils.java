/*
 * Reports whether the app may post notifications and builds a NotificationCompat builder already
 * filled with title, text, icons and a tap intent. On Android O and later the builder is bound to
 * a high-importance channel that is created on every call. If that fails, or on older versions,
 * the builder falls back to the channel-less constructor.
 */
package com.fenrenix.push.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

public class NotificationUtils {

    /**
     * Maps the permission check to a status code: "0" when notifications are allowed and "1" when
     * they are blocked. A null context therefore yields "0".
     */
    public static String getNotificationStatus(Context context) {
        boolean areEnabled = areNotificationsEnabled(context);
        Logger.info("NotificationUtils", "areNotificationsEnabled = " + areEnabled);
        if (areEnabled) {
            // 开启通知
            return "0";
        }
        // 关闭通知
        return "1";
    }


    /**
     * @param context
     * @return 是否允许通知
     */
    public static boolean areNotificationsEnabled(Context context) {
        if (context == null) {
            // A null context cannot be checked, so it is treated as allowed, the same default a
            // failed lookup gets below.
            return true;
        }

        try {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            if (notificationManagerCompat != null) {
                return notificationManagerCompat.areNotificationsEnabled();
            }
        } catch (Throwable e) {
            Logger.error("NotificationUtils", "areNotificationsEnabled error " + e.getMessage());
        }

        // 默认情况是允许推送, 异常情况也允许推送
        return true;
    }

    /**
     * 根据平台 通道 设置 builder 属性
     *
     * @return 返回NotificationCompat builder
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String title, String content, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = null;

        // Android 8.0 创建 通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Every call uses channel id "1". Calling createNotificationChannel with an
                // existing id does not create a duplicate, so repeated calls reuse the same
                // channel.
                String channelId = "1";
                String channelName = "papush";
                int channelImportance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, channelImportance);
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mChannel);
                builder = new NotificationCompat.Builder(context, channelId);
            } catch (Throwable e) {
                Logger.error("NotificationUtils", "NotificationCompat.Builder error " + e.getMessage());
            }
        }

        // 以下的兼容都是设为默认的了 如果没有创建builder的
        if (builder == null) {
            // Reached below O, or when channel setup threw.
            builder = new NotificationCompat.Builder(context);
        }

        int smallIcon = AppResourceUtils.getSmallIcon(context);
        builder.setSmallIcon(smallIcon);

        // The large icon is decoded from the application's icon resource, while the small icon
        // comes from AppResourceUtils. The content string is reused as ticker, body and expanded
        // big-text.
        Bitmap largeBitmap = BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
        builder.setLargeIcon(largeBitmap);
        builder.setTicker(content);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        builder.setContentIntent(pendingIntent);

        return builder;
    }
}
