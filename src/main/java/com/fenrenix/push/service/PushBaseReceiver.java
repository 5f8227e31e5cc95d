/*
 * Routes system broadcasts to the push code. Connectivity changes and screen unlock go to
 * NotificationDispatcher.onConnectivityChanged, and a package install goes to
 * AppResourceUtils.onPackageAdded. A package removal is reported at once and also schedules
 * NotificationDispatcher.delayedTask for five seconds later. A package-replaced broadcast that
 * passes its checks cancels that task before it runs.
 */
package com.fenrenix.push.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;

import com.fenrenix.push.util.AppResourceUtils;
import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.StringUtils;

/**
 * 推送通知拦截器
 */
public final class PushBaseReceiver extends BroadcastReceiver
{

	/**
	 * A single Handler shared by all receiver instances, so a replace broadcast can cancel the
	 * task that a removal posted; it binds to the looper of the thread that first loads the class.
	 */
	private static Handler handler = new Handler();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent == null)
		{
			return;
		}

		String action = intent.getAction();
		if (TextUtils.isEmpty(action))
		{
			return;
		}

		try
		{
			Logger.info("PAPush.PushBaseReceiver", "onReceive action == " + action);

			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)
					|| Intent.ACTION_USER_PRESENT.equals(action))
			{
				NotificationDispatcher.onConnectivityChanged(context);
			}
			else if (Intent.ACTION_PACKAGE_ADDED.equals(action))
			{
				AppResourceUtils.onPackageAdded(context);
			}
			else if (Intent.ACTION_PACKAGE_REMOVED.equals(action))
			{
				// 推送方包移除: 首次
				NotificationDispatcher.onPackageRemoved(context, intent);

				// 检测是否重新安装
				handler.postDelayed(NotificationDispatcher.delayedTask, 5000L);
			}
			else if (Intent.ACTION_PACKAGE_REPLACED.equals(action))
			{
				// 推送方包移除: 检测
				String packageName = intent.getDataString().substring(8);

				// 检测是否重新安装成功
				if (!StringUtils.isValid(packageName) && packageName.equals(NotificationDispatcher.pendingPackage) &&
						NotificationDispatcher.delayedTask != null)
				{
					// The package name is the data string minus its "package:" prefix, so
					// "package:com.example.app" gives "com.example.app". Removing the callback
					// stops the delayed task posted when the package was removed.
					handler.removeCallbacks(NotificationDispatcher.delayedTask);
				}
			}
		}
		catch (Throwable t)
		{
			Logger.errorWithThrowable("PushServiceReceiver", "onReceive err", t);
		}
	}

}
