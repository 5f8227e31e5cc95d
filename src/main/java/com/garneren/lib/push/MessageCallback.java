package com.garneren.lib.push;

import android.content.Context;
import android.content.Intent;

/**
 * 上层需要实现该回调接口，处理推送广播的回调事件
 */
public interface MessageCallback {

    /**
     * 用于接收推送广播下发的消息内容
     */
    void onReceive(Context context, Intent intent);
}
