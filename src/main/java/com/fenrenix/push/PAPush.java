package com.fenrenix.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.fenrenix.push.core.PushCore;
import com.fenrenix.push.http.HttpCallback;
import com.fenrenix.push.http.HttpRequester;
import com.fenrenix.push.http.Param;
import com.fenrenix.push.http.ResponseCallback;
import com.fenrenix.push.service.MessageHandler;
import com.fenrenix.push.service.NotificationDispatcher;
import com.fenrenix.push.service.PushCondition;
import com.fenrenix.push.service.PushService;
import com.fenrenix.push.task.TaskExecutor;
import com.fenrenix.push.util.AppResourceUtils;
import com.fenrenix.push.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The push SDK's calls for the app: start it with the app's id and key, receive its messages
 * (MessageHandler), decide what a notification's click opens (PushCondition), and set the
 * device's alias and tags on the push platform (the gateway's HTTP service: /device/alias,
 * /device/tags/add, /device/tags/remove; replies to the ResponseCallback).
 */
public final class PAPush {

    private PAPush() {
    }

    public static void setDebugMode(boolean debug) {
        Logger.setEnabled(debug);
    }

    public static void init(Application application) {
        PushCore.init(application);
    }

    /** The app's id and key on the push platform; the push service starts with them. */
    public static void setAppInfo(String appId, String appKey) {
        PushCore.setAppInfo(appId, appKey);
        Context context = PushCore.getContext();
        if (context != null && AppResourceUtils.shouldStartService()) {
            context.startService(new Intent(context, PushService.class));
        }
    }

    public static void setMessageHandler(Context context, MessageHandler handler) {
        NotificationDispatcher.setMessageHandler(handler);
    }

    public static void setPushCondition(PushCondition condition, boolean enable) {
        NotificationDispatcher.setClickCondition(condition, enable);
    }

    /** A pass-through message that a phone maker's channel delivered; true when the app took it. */
    public static boolean handleMessage(Map<String, String> extras) {
        return NotificationDispatcher.handleMessage(PushCore.getContext(), extras);
    }

    public static void setAlias(String alias, ResponseCallback callback) {
        post("/device/alias", callback, new Param("alias", alias));
    }

    public static void addTags(ResponseCallback callback, String[] tags) {
        post("/device/tags/add", callback, new Param("tags", join(tags)));
    }

    public static void removeTag(ResponseCallback callback, String tag) {
        post("/device/tags/remove", callback, new Param("tags", tag));
    }

    private static String join(String[] tags) {
        StringBuilder sb = new StringBuilder();
        for (String tag : tags) {
            sb.append(sb.length() == 0 ? "" : ",").append(tag);
        }
        return sb.toString();
    }

    private static void post(final String path, final ResponseCallback callback, Param param) {
        final List<Param> params = new ArrayList<>(Arrays.asList(new Param("appKey", PushCore.getAppKey()),
                new Param("deviceId", PushCore.getDeviceId()), param));
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                new HttpRequester(AppResourceUtils.getGatewayHttpUrl() + path, new HttpCallback() {
                    @Override
                    public void onResponse(String response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int err, Exception ex) {
                        if (callback != null) {
                            callback.onFailure(err, ex.getMessage());
                        }
                    }
                }).execute(params);
            }
        });
    }
}
