/*
 * Handles a delivered notification's title, content and extras; its boolean is returned to
 * PAPush's message handler.
 */
package com.garneren.lib.push;

import android.content.Context;

import java.util.Map;

/**
 * 上层需要实现该接口，处理消息送达时的数据，extras是键值对需要上层解析的
 */
public interface NotificationHandler {

    boolean handle(Context context, String title, String content, Map<String, String> extras);

}
