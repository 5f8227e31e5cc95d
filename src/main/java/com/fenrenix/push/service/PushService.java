/*
 * Keeps the push connection alive as a sticky background service. onCreate initializes PushCore
 * and pings PushManager with no intent. Each start command pings again with its intent, deferring
 * once by 1.5 s when PushManager reports it is busy. The first start-command ping that completes
 * also broadcasts the no-disturb settings, guarded by a static flag. On destroy the service
 * broadcasts a service-relive command to its own package, which PushServiceReceiver hands to
 * NotificationDispatcher.
 */
package com.fenrenix.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.fenrenix.push.core.PushCore;
import com.fenrenix.push.entity.NoDisturbEntity;
import com.fenrenix.push.util.AppResourceUtils;
import com.fenrenix.push.util.Logger;

import java.util.HashMap;

/**
 * mPush后台服务
 */
public final class PushService extends Service {
	private static String TAG = "PAPush." + PushService.class.getSimpleName();
	private Handler handler = new Handler();
	private final IBinder binder = new LocalBinder();
	/**
	 * Static, so it lasts for the whole process across service restarts within it; it is set only
	 * after both the ping and the broadcast finish without throwing.
	 */
	private static boolean noDisturbSent;

	@Override
	public IBinder onBind(Intent intent) {
		return this.binder;
	}

	public class LocalBinder extends Binder {
	}

	@Override
	public void onCreate() {
		super.onCreate();

		Logger.debug(TAG, "PushService onCreate() is executed...");
		final Context context = getApplicationContext();
		try {
			PushCore.init(context);
			PushManager.getInstance(context).ping(null);
		} catch (Throwable t) {
			Logger.error(TAG, "PushService onCreate err: " + t.toString());
		}
	}

	/**
	 * Sends the enabled flag and the per-key map from AppResourceUtils, wrapped in a
	 * NoDisturbEntity, to receivers in this package only.
	 */
	private void sendNoDisturbData(Context cxt) {
		Logger.debug(TAG, "发送免打扰数据广播开始执行");
		Intent no_disturb_broadcast = new Intent("android.mpushservice.action.NO_DISTURB_INIT");
		String packageName = cxt.getPackageName();
		HashMap<String, Integer> map = AppResourceUtils.getNoDisturbMap();
		boolean enabled = AppResourceUtils.isNoDisturbEnabled();
		NoDisturbEntity noDisturb = new NoDisturbEntity(enabled, map);
		no_disturb_broadcast.putExtra("package_name", packageName);
		no_disturb_broadcast.putExtra("no_disturb_value", noDisturb);
		no_disturb_broadcast.setPackage(cxt.getPackageName());
		cxt.sendBroadcast(no_disturb_broadcast);
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		Logger.debug(TAG, "PushService onStartCommand. " + intent);

		// Even when no start is needed the service returns START_STICKY, so the system may restart
		// it later.
		if (!AppResourceUtils.shouldStartService()) {
			Logger.debug(TAG, "PushService onStartCommand now nod need ");
			return START_STICKY;
		}

		final Context context = getApplicationContext();

		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					PushManager.getInstance(context).ping(intent);

					if (noDisturbSent == false) {
						sendNoDisturbData(context);
					}
					noDisturbSent = true;

				} catch (Throwable e) {
					Logger.error(TAG, "PushService start ping err: " + e.toString());
				}
			}
		};

		// ping 后台服务
		try {
			// A busy manager gets a single retry after 1500 ms; the busy state is not checked
			// again when it runs.
			if (PushManager.getInstance(context).isBusy()) {
				handler.postDelayed(runnable, 1500L);
			} else {
				runnable.run();
			}
		} catch (Throwable t) {
			Logger.error(TAG, "PushService start command err: " + t.toString());
		}

		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		Logger.debug(TAG, "PushService onDestroy");

		try {
			// Sent only to this package's receivers; any error is ignored so super.onDestroy
			// always runs.
			Intent intent = new Intent("android.intent.action.CMD");
			intent.setPackage(getPackageName());
			intent.putExtra("service-cmd", "service-relive");
			sendBroadcast(intent);
		} catch (Exception e) {
		}

		super.onDestroy();
	}
}
