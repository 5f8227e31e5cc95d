/*
 * Adapts this library's push interfaces to the static PAPush SDK. init stores the
 * NotificationHandler, configures debug mode and app credentials, and registers messageHandler,
 * which forwards each delivered message to that handler. setNotificationFilter likewise stores a
 * filter and registers filterHandler. Alias and tag calls go straight to PAPush, either with the
 * caller's OperationCallback or with an internal callback that only logs. The MessageCallback is
 * only held here for PingAnPushMessageReceiver to read.
 */
package com.garneren.lib.push.pingan;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.fenrenix.push.PAPush;
import com.fenrenix.push.service.MessageHandler;
import com.garneren.lib.push.MessageCallback;
import com.garneren.lib.push.NotificationFilter;
import com.garneren.lib.push.NotificationHandler;
import com.garneren.lib.push.OperationCallback;
import com.garneren.lib.push.PushProvider;

import java.util.Map;

/**
 * Default backend that adapts this library's interfaces to the PAPush SDK calls.
 */
public class PingAnPushProvider implements PushProvider {

    private NotificationHandler notificationHandler;
    private NotificationFilter notificationFilter;
    MessageCallback messageCallback;
    private Context appContext;

    /**
     * Returns the argument unchanged when it has any non-whitespace character, otherwise an empty
     * string: null and "  " both give an empty string, while " abc " passes through untrimmed.
     */
    private static String getString(String string) {
        if (string != null && string.trim().length() > 0) {
            return string;
        }
        return "";
    }

    @Override
    public void init(Context context, String appId, String appKey, boolean debug, NotificationHandler notificationHandler) {
        // Stored before PAPush.setMessageHandler registers messageHandler, which reads this field on every message.
        this.notificationHandler = notificationHandler;
        this.appContext = context;
        PAPush.setDebugMode(debug);
        // The cast requires the application context to be an Application, otherwise it throws
        // ClassCastException.
        PAPush.init((Application) context.getApplicationContext());
        PAPush.setAppInfo(getString(appId), getString(appKey));
        PAPush.setMessageHandler(context, messageHandler);
    }

    @Override
    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    @Override
    public MessageCallback getMessageCallback() {
        return messageCallback;
    }

    @Override
    public void setAlias(String name) {
        // The internal callback only writes to the log, so callers learn nothing of the result;
        // setAliasWithCallback passes their own callback instead.
        PAPush.setAlias(name, new com.fenrenix.push.http.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                Log.i("pascPushTag", "pasc setAlias success: " + result);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                Log.i("pascPushTag", "pasc setAlias success: " + errorMsg);
            }
        });
    }

    @Override
    public void setAliasWithCallback(String name, OperationCallback callback) {
        // OperationCallback is a ResponseCallback, so it goes to PAPush unchanged.
        PAPush.setAlias(name, callback);
    }

    @Override
    public void setTag(String name) {
        // As with setAlias, the result is only logged; the single name is wrapped in a one-element
        // array for addTags.
        PAPush.addTags(new com.fenrenix.push.http.ResponseCallback() {
            @Override
            public void onSuccess(String ret) {
                Log.i("pascPushTag", "pasc setTag success: " + ret);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                Log.i("pascPushTag", "pasc setTag fail: " + errorMsg);
            }
        }, new String[]{name});
    }

    @Override
    public void addTagWithCallback(OperationCallback callback, String tag) {
        // A single tag is wrapped in an array, because PAPush.addTags takes tags as an array.
        PAPush.addTags(callback, new String[]{tag});
    }

    @Override
    public void setNotificationFilter(NotificationFilter notificationFilter, boolean enable) {
        // Set before registering, since filterHandler reads notificationFilter on each message;
        // enable is passed to PAPush as given.
        this.notificationFilter = notificationFilter;
        PAPush.setPushCondition(filterHandler, enable);
    }

    @Override
    public boolean isAvailable() {
        // Constant false whatever init or setEnabled did; setEnabled below ignores its argument.
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void removeTag(String name) {
        // The result is only logged; removeTagWithCallback delivers it to the caller.
        PAPush.removeTag(new com.fenrenix.push.http.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                Log.i("pascPushTag", "pasc removeTag success: " + result);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                Log.i("pascPushTag", "pasc removeTag success: " + errorMsg);
            }
        }, name);
    }

    @Override
    public void removeTagWithCallback(OperationCallback callback, String tag) {
        PAPush.removeTag(callback, tag);
    }

    @Override
    public boolean handleMessage(Map<String, String> extras) {
        // Passes the custom extras map to PAPush and returns its result as is.
        return PAPush.handleMessage(extras);
    }

    @Override
    public void exit() {
    }

    /**
     * Bridge registered in init: forwards each message to the stored NotificationHandler and
     * returns its answer, or false when init was given null.
     */
    MessageHandler messageHandler = new MessageHandler() {
        @Override
        public boolean handleMessage(Context context, String title, String content, Map<String, String> extras) {
            if (notificationHandler != null) {
                return notificationHandler.handle(context, title, content, extras);
            }
            return false;
        }
    };

    /**
     * Bridge registered by setNotificationFilter: delegates the accept decision to the stored
     * NotificationFilter, returning false while no filter is stored.
     */
    com.fenrenix.push.service.PushCondition filterHandler = new com.fenrenix.push.service.PushCondition() {
        @Override
        public boolean accept(Context context, String message) {
            if (notificationFilter != null) {
                return notificationFilter.filter(context, message);
            }
            return false;
        }
    };

}
