/*
 * Predicate on a raw message string; PingAnPushProvider returns its result as PAPush's accept
 * decision.
 */
package com.garneren.lib.push;

import android.content.Context;

/**
 * 自定义的通知消息过滤器
 */
public interface NotificationFilter {

    boolean filter(Context context, String message);

}
