/*
 * Turns a notification click into a CLICK_AFTER broadcast to this app's own package that carries
 * the click's message_string extra. AppResourceUtils.isClickInProgress and markClick, both keyed
 * by package name, make a repeat click return early while one is marked in progress.
 */
package com.fenrenix.push.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.fenrenix.push.util.AppResourceUtils;
import com.fenrenix.push.util.Logger;

/**
 * 通知栏点击:拦截器
 */
public final class PushNotificationClickReceiver extends BroadcastReceiver
{

	@Override
	public final void onReceive(final Context context, final Intent intent)
	{
		try
		{
			if (AppResourceUtils.isClickInProgress(context, context.getPackageName()))
			{
				return;
			}

			AppResourceUtils.markClick(context, context.getPackageName());

			// 延迟 200 毫秒后发送点击广播
			Handler handler = new Handler();
			Runnable doAfterDelay = new Runnable()
			{
				@Override
				public void run()
				{
					String message = intent.getStringExtra("message_string");

					// 发送点击后广播
					Intent startIntent = new Intent();
					startIntent.setPackage(context.getPackageName());
					startIntent.putExtra("message_string", message);
					startIntent.setAction("android.mpushservice.action.media.CLICK_AFTER");
					context.sendBroadcast(startIntent);
				}
			};
			// The Handler is created inside onReceive and posts to the thread running the
			// receiver, so the broadcast goes out 200 ms after onReceive has already returned.
			handler.postDelayed(doAfterDelay, 200);

		}
		catch (Throwable t)
		{
			Logger.errorWithThrowable("PushNotificationClickReceiver", "startService err", t);
		}
	}

}
