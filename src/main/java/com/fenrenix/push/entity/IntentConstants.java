/*
 * Collects the intent action strings and extra keys the push client uses for package events, push
 * delivery and clicks, do-not-disturb settings, notification buttons and system broadcasts. As
 * interface fields they are implicitly public, static and final. Android matches actions and
 * extras by exact string, so a value changed here must match on both the sending and the receiving
 * side.
 */
package com.fenrenix.push.entity;

/**
 * Intent
 */
public interface IntentConstants {

    /**
     * 包状态相关 intent-action
     */
    public static final String ACTION_PACKAGE_REMOVED = "android.intent.action.PACKAGE_REMOVED";
    /**
     * These mirror the platform's own package broadcast action names, so the values must not be
     * altered.
     */
    public static final String ACTION_PACKAGE_ADDED = "android.intent.action.PACKAGE_ADDED";
    public static final String ACTION_PACKAGE_REPLACED = "android.intent.action.PACKAGE_REPLACED";
    public static final String ACTION_CMD = "android.intent.action.CMD";

    /**
     * 推送通知相关 intent-action
     */
    public static final String ACTION_NOTIFICATION_SHOW = "android.mpushservice.action.notification.SHOW";
    /**
     * Unlike its neighbours, this action uses the papush prefix rather than mpushservice.
     */
    public static final String ACTION_PAPUSH_CLICK = "android.papush.action.intent.CLICK";
    public static final String ACTION_MEDIA_CLICK_AFTER = "android.mpushservice.action.media.CLICK_AFTER";
    /**
     * Named for push clicks, yet its value carries the media prefix it shares with CLICK_AFTER and
     * MESSAGE.
     */
    public static final String ACTION_PUSH_CLICK = "android.mpushservice.action.media.CLICK";
    public static final String ACTION_PUSH_MESSAGE = "android.mpushservice.action.media.MESSAGE";

    /**
     * Extra keys are short, case-sensitive literals; whoever reads an intent must use the same
     * constant that its writer used.
     */
    public static final String EXTRA_PUSH_DNA = "dna";
    public static final String EXTRA_PUSH_EXTENTION = "ex";
    public static final String EXTRA_PUSH_MESSAGE_STRING = "message_string";
    public static final String EXTRA_INTENT_URI = "it_uri";

    /* 推送消息字段 */
    public static final String EXTRA_PUSH_ID = "id";
    public static final String EXTRA_PUSH_TITLE = "title";
    public static final String EXTRA_PUSH_CONTENT = "content";
    public static final String EXTRA_PUSH_SOUND = "sound";
    public static final String EXTRA_PUSH_VAL = "val";
    public static final String EXTRA_PUSH_BADGE = "badge";
    public static final String EXTRA_PUSH_ACTION = "action";

    public static final String EXTRA_PUSH_MODE = "mode";
    public static final String EXTRA_PUSH_APP = "app";
    public static final String EXTRA_PUSH_ADRTYPE = "adrType";
    public static final String EXTRA_PUSH_TP = "tp";
    public static final String EXTRA_PUSH_CATEGORY = "category";
    public static final String EXTRA_PUSH_SMODE = "smode";
    public static final String EXTRA_PUSH_FROM = "from";
    public static final String EXTRA_PUSH_FROM_XM = "xm";
    public static final String EXTRA_PUSH_FROM_HW = "hw";

    public static final String EXTRA_PUSH_NOTIFYID = "notifyId";
    // 用于是否需要将APP设置到前台
    public static final String EXTRA_APP_FORE_SHOW = "app_show";

    /**
     * 免打扰相关 intent-action 与字段
     */
    public static final String ACTION_NO_DISTURB_INIT = "android.mpushservice.action.NO_DISTURB_INIT";
    public static final String ACTION_NO_DISTURB_TIME = "android.mpushservice.action.NO_DISTURB_TIME";
    public static final String ACTION_NO_DISTURB_STATUS = "android.mpushservice.action.NO_DISTURB_STATUS";
    public static final String EXTRA_NO_DISTURB_STATUS = "no_disturb_status";
    public static final String EXTRA_PACKAGE_NAME = "package_name";
    public static final String EXTRA_NO_DISTURB_VALUE = "no_disturb_value";

    /**
     * 通知交互相关
     */
    public static final String ACTION_NOTIFICATION_INTERACTIVE = "android.mpushservice.notification.action.INTERACTIVE";
    /**
     * Keeps the upper-case spelling KEY_PRESSED_ACTION exactly, because extras lookups are
     * case-sensitive.
     */
    public static final String EXTRA_KEY_PRESSED_ACTION = "KEY_PRESSED_ACTION";
    public static final String EXTRA_NOTIFICATION_REQUEST_ID = "notification_request_id";

    /* 开机启动广播 */
    public static final String ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";
    /* 网络状态变化 */
    public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    /* 用户解锁 */
    public static final String ACTION_USER_PRESENT = "android.intent.action.USER_PRESENT";
}
