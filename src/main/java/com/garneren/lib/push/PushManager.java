/*
 * Lazily created process-wide singleton that forwards every PushProvider call to one replaceable
 * backend, a PingAnPushProvider unless setPushProvider installs another. Callers obtain it with
 * getInstance and use it as the PushProvider. PingAnPushMessageReceiver reads the current backend
 * through getPushProvider, so broadcasts reach that backend's MessageCallback. The forwarding
 * methods guard against a missing backend, returning null, false or, for isAvailable, true in that
 * case. All of them except isAvailable and setEnabled first log through warnIfNull.
 */
package com.garneren.lib.push;

import android.content.Context;
import android.util.Log;

import com.garneren.lib.push.pingan.PingAnPushProvider;

import java.util.Map;

public class PushManager implements PushProvider {

    //单例
    private static volatile PushManager instance;
    /**
     * Never null: the constructor assigns a PingAnPushProvider and setPushProvider skips null
     * arguments.
     */
    private PushProvider pushProvider;

    private PushManager() {
        //默认使用内置的推送提供对象
        pushProvider = new PingAnPushProvider();
    }

    /**
     * 设置推送服务提供对象
     */
    public void setPushProvider(PushProvider pushProvider) {
        // A null argument leaves the current backend in place rather than clearing it. Swapping
        // after init does not carry over the old backend's handler, filter or message callback,
        // which live in that old object.
        if (pushProvider != null) {
            this.pushProvider = pushProvider;
        }
    }

    public PushProvider getPushProvider() {
        return pushProvider;
    }

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the lock stops two racing threads from each constructing one. Volatile
     * ensures no thread sees a partly constructed instance.
     */
    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context, String appId, String appKey, boolean debug, NotificationHandler notificationHandler) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.init(context, appId, appKey, debug, notificationHandler);
    }

    @Override
    public void setMessageCallback(MessageCallback messageCallback) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.setMessageCallback(messageCallback);
    }

    @Override
    public MessageCallback getMessageCallback() {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            return pushProvider.getMessageCallback();
        return null;
    }

    @Override
    public void setAlias(String name) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.setAlias(name);
    }

    @Override
    public void setTag(String name) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.setTag(name);
    }

    @Override
    public void setAliasWithCallback(String name, OperationCallback callback) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.setAliasWithCallback(name, callback);
    }

    @Override
    public void addTagWithCallback(OperationCallback callback, String tag) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.addTagWithCallback(callback, tag);
    }

    @Override
    public void setNotificationFilter(NotificationFilter notificationFilter, boolean enable) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.setNotificationFilter(notificationFilter, enable);
    }

    @Override
    public void removeTag(String name) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.removeTag(name);
    }

    @Override
    public void removeTagWithCallback(OperationCallback callback, String tag) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.removeTagWithCallback(callback, tag);
    }

    @Override
    public boolean handleMessage(Map<String, String> extras) {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            return pushProvider.handleMessage(extras);
        return false;
    }

    @Override
    public void exit() {
        warnIfNull(pushProvider, "iPush can't be null");
        if (pushProvider != null)
            pushProvider.exit();
    }

    @Override
    public boolean isAvailable() {
        // Without a backend this reports true; with the default backend it reports false, since
        // PingAnPushProvider.isAvailable is a constant false.
        if (pushProvider != null)
            return pushProvider.isAvailable();
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (pushProvider != null)
            pushProvider.setEnabled(enabled);
    }

    /**
     * Only logs at info level under PushProvider.TAG and never throws, so each caller keeps its
     * own null check.
     */
    void warnIfNull(Object value, String message) {
        if (value == null) {
            Log.i(TAG, message);
        }
    }

}
