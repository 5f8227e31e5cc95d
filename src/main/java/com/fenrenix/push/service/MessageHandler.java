package com.fenrenix.push.service;

import android.content.Context;

import java.util.Map;

/**
 * 透传消息处理代理
 */
public interface MessageHandler
{

	/**
	 * 处理透传消息
	 * @param context 上下文
	 */
	public boolean handleMessage(Context context, String title, String content, Map<String, String> extra);

}
