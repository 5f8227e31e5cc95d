package com.fenrenix.push.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.fenrenix.push.core.PushCore;
import com.fenrenix.push.entity.IntentConstants;
import com.fenrenix.push.entity.NoticeModel;
import com.fenrenix.push.http.HttpRequester;
import com.fenrenix.push.http.Param;
import com.fenrenix.push.richmedia.MPushWebView;
import com.fenrenix.push.task.TaskExecutor;
import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.AppResourceUtils;
import com.fenrenix.push.util.NotificationUtils;
import com.fenrenix.push.util.ServiceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * What the push receivers do: show a message's notification (unless the app's MessageHandler
 * takes it), hand pass-through messages to the MessageHandler, report a notification's click to the
 * statistics server and open its page (the message's "url" in MPushWebView, else the app), and keep
 * the push service alive.
 */
public final class NotificationDispatcher {

    private static final String TAG = "PAPush.Dispatcher";

    /** The package whose removal was seen last, and the check that runs if it does not come back. */
    static String pendingPackage;
    static Runnable delayedTask;

    private static MessageHandler messageHandler;
    private static PushCondition clickCondition;
    private static boolean clickConditionEnabled;

    private NotificationDispatcher() {
    }

    public static void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    /** While enabled, a notification's click opens its page only when condition accepts the message. */
    public static void setClickCondition(PushCondition condition, boolean enable) {
        clickCondition = condition;
        clickConditionEnabled = enable;
    }

    static void showNotification(Context context, Intent intent) throws JSONException {
        String message = intent.getStringExtra(IntentConstants.EXTRA_PUSH_MESSAGE_STRING);
        JSONObject json = new JSONObject(message);
        if (messageHandler != null && messageHandler.handleMessage(context, json.optString("title"),
                json.optString("content"), extras(json))) {
            return;
        }
        NoticeModel notice = new NoticeModel(PushCore.getAppKey(), json);
        notice.notifyId = notice.noticeId.hashCode() & 0x7fffffff;

        Intent click = new Intent(context, PushNotificationClickReceiver.class);
        click.putExtra(IntentConstants.EXTRA_PUSH_MESSAGE_STRING, message);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notice.notifyId, click, flags);
        Notification notification = NotificationUtils
                .createNotificationBuilder(context, notice.title, notice.content, pendingIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notice.notifyId, notification);
    }

    static void handleMessage(Context context, Intent intent) throws JSONException {
        JSONObject json = new JSONObject(intent.getStringExtra(IntentConstants.EXTRA_PUSH_MESSAGE_STRING));
        if (messageHandler != null) {
            messageHandler.handleMessage(context, json.optString("title"), json.optString("content"), extras(json));
        }
    }

    /** A pass-through message that another channel delivered as its extras. */
    public static boolean handleMessage(Context context, Map<String, String> extras) {
        if (messageHandler == null || extras == null) {
            return false;
        }
        return messageHandler.handleMessage(context, extras.get(IntentConstants.EXTRA_PUSH_TITLE),
                extras.get(IntentConstants.EXTRA_PUSH_CONTENT), extras);
    }

    static void reportClick(Context context, Intent intent) throws JSONException {
        final String message = intent.getStringExtra(IntentConstants.EXTRA_PUSH_MESSAGE_STRING);
        if (message == null) {
            return;
        }
        final JSONObject json = new JSONObject(message);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<Param> params = new ArrayList<>();
                params.add(new Param("appKey", PushCore.getAppKey()));
                params.add(new Param("deviceId", PushCore.getDeviceId()));
                params.add(new Param("id", json.optString(IntentConstants.EXTRA_PUSH_ID)));
                new HttpRequester(AppResourceUtils.getStatUrl() + "/stat/click", null).execute(params);
            }
        });
        if (clickConditionEnabled && clickCondition != null && !clickCondition.accept(context, message)) {
            return;
        }
        Intent open;
        String url = json.optString("url");
        if (!TextUtils.isEmpty(url)) {
            open = new Intent(context, MPushWebView.class).putExtra("mpushwebview-intent", url);
        } else {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (open == null) {
                Logger.warn(TAG, "no page to open for " + json.optString(IntentConstants.EXTRA_PUSH_ID));
                return;
            }
            open.putExtra(IntentConstants.EXTRA_PUSH_MESSAGE_STRING, message);
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }

    /** "service-relive": the push service was stopped and comes back. */
    static void handleCommand(Context context, Intent intent) {
        if ("service-relive".equals(intent.getStringExtra("service-cmd"))) {
            startService(context);
        }
    }

    static void onConnectivityChanged(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            startService(context);
        }
    }

    /** A package went: if it is not back in five seconds this package's push service starts. */
    static void onPackageRemoved(final Context context, Intent intent) {
        pendingPackage = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        delayedTask = new Runnable() {
            @Override
            public void run() {
                ServiceUtils.startServiceByClassName(context, context.getPackageName(), PushService.class.getName());
            }
        };
    }

    private static void startService(Context context) {
        if (AppResourceUtils.shouldStartService()) {
            context.startService(new Intent(context, PushService.class));
        }
    }

    private static Map<String, String> extras(JSONObject json) {
        Map<String, String> extras = new HashMap<>();
        JSONObject ex = json.optJSONObject(IntentConstants.EXTRA_PUSH_EXTENTION);
        if (ex != null) {
            for (Iterator<String> keys = ex.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extras.put(key, ex.optString(key));
            }
        }
        return extras;
    }
}
