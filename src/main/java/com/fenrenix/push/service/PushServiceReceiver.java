/*
 * Takes the push SDK's own action broadcasts and hands each to NotificationDispatcher: SHOW goes
 * to showNotification, CMD to handleCommand, the click, click-after and interactive actions to
 * reportClick, and MESSAGE to handleMessage.
 */
package com.fenrenix.push.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.PushInitializer;

/**
 * 推送服务拦截器
 */
public final class PushServiceReceiver extends BroadcastReceiver
{

	private static final String TAG = PushServiceReceiver.class.getSimpleName();

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		if (intent == null || intent.getAction() == null)
		{
			return;
		}

		// Runs for every intent with a non-null action, including ones no branch matches, and
		// always before any dispatcher call.
		PushInitializer.init(context);

		try
		{
			String action = intent.getAction();
			Logger.info(TAG, "onReceive action == " + action);

			if ("android.mpushservice.action.notification.SHOW".equals(action))
			{
				// 消息通知
				NotificationDispatcher.showNotification(context, intent);
			}
			else if("android.intent.action.CMD".equals(action))
			{
			    // 命令
			    NotificationDispatcher.handleCommand(context, intent);
			}
			else if ("android.mpushservice.action.media.CLICK".equals(action) || "android.mpushservice.action.media.CLICK_AFTER".equals(action)
					|| "android.mpushservice.notification.action.INTERACTIVE".equals(action))
			{
				// 点击消息
				NotificationDispatcher.reportClick(context, intent);
				Logger.debug(TAG, "点击上报已执行");
			}
			else if ("android.mpushservice.action.media.MESSAGE".equals(action))
			{
				NotificationDispatcher.handleMessage(context, intent);
			}

		}
		catch (Throwable t)
		{
			// Throwables from the dispatcher are logged and dropped, so a failing broadcast does
			// not take down the process.
			Logger.errorWithThrowable(TAG, "onReceive err", t);
		}
	}

}
