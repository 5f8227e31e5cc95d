package com.garneren.lib.push;

import android.content.Context;

import java.util.Map;

/**
 * Contract every push backend implements; PushManager forwards each of its calls to the provider
 * it currently holds.
 */
public interface PushProvider {
    /**
     * Shared log tag; PingAnPushProvider repeats the same literal, so change both together.
     */
    String TAG = "pascPushTag";

    /**
     * 初始化SDK
     *
     * @param context             context application上下文
     * @param appId               推送平台申请的应用ID
     * @param appKey              推送平台申请的应用密钥
     * @param debug               是否开启debug模式
     * @param notificationHandler 处理推送消息的Handler
     */
    void init(Context context, String appId, String appKey, boolean debug, NotificationHandler notificationHandler);

    /**
     * 设置消息回调
     */
    void setMessageCallback(MessageCallback messageCallback);

    /**
     * 获取消息回调
     */
    MessageCallback getMessageCallback();

    /**
     * 给设备设置别名
     *
     * @param alias id
     */
    void setAlias(String alias);

    /**
     * 给设备设置别名，并回调结果
     */
    void setAliasWithCallback(String alias, OperationCallback callback);

    /**
     * 给设备添加标签
     */
    void setTag(String tag);

    /**
     * 给设备添加标签，并回调结果
     */
    void addTagWithCallback(OperationCallback callback, String tag);

    /**
     * 设置消息过滤器
     *
     * @param notificationFilter 消息过滤
     * @param enable             过滤模式
     */
    void setNotificationFilter(NotificationFilter notificationFilter, boolean enable);

    /**
     * 移除某一个TAG
     */
    void removeTag(String tag);

    /**
     * 删除设备的一个标签，并回调结果
     */
    void removeTagWithCallback(OperationCallback callback, String tag);

    /**
     * 处理自定义透传信息推送
     *
     * @param extras 推送自定义字段
     * @return 处理结果
     */
    boolean handleMessage(Map<String, String> extras);

    /**
     * 退出推送功能服务
     */
    void exit();

    /**
     * @return 推送服务是否可用
     */
    boolean isAvailable();

    /**
     * 设置推送服务是否可用
     */
    void setEnabled(boolean enabled);

}
