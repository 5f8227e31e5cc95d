package com.fenrenix.push.service;

import android.content.Context;

/**
 * 点击消息通知栏消息条件
 */
public interface PushCondition
{

	/**
	 * 条件满足
	 */
	public boolean accept(Context context, String message);

}
