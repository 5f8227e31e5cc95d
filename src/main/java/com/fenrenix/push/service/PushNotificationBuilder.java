/*
 * Builds a Notification whose body is a custom RemoteViews layout when one is given. The
 * constructor takes a layout resource and the IDs of its icon, title, content and time views.
 * buildNotification copies the shared base fields as the basic builder does, then fills those
 * views and stamps the time view with the current time. Serialization writes the same leading
 * fields as PushBasicNotificationBuilder followed by the six layout ints, and readObject must read
 * them back in exactly that order.
 */
package com.fenrenix.push.service;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

import com.fenrenix.push.util.AppResourceUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;

/**
 * 添加 消息通知对象的建造者
 */
public class PushNotificationBuilder extends PushBaseNotificationBuilder
{

	/**
	 * 构造函数: 普通
	 */
	public PushNotificationBuilder(int resource, int icon, int title, int content, int timing)
	{
		this.layoutRes = resource;
		this.imageViewId = icon;
		this.titleViewId = title;
		this.contentViewId = content;
		this.timeViewId = timing;
	}

	/**
	 * 设置 自定义图标资源
	 */
	public void setCustomIconRes(int customIconRes)
	{
		this.customIconRes = customIconRes;
	}

	/**
	 * 构造添加消息框
	 */
	@Override
	public Notification buildNotification(Context context)
	{
		Notification notify = new Notification();
		if (defaults != 0)
		{
			notify.defaults = defaults;
		}
		if (sound != null)
		{
			notify.sound = sound;
		}
		if (vibratePattern != null)
		{
			notify.vibrate = vibratePattern;
		}
		if (icon != 0)
		{
			notify.icon = icon;
		}
		if (flags != 0)
		{
			notify.flags = flags;
		}

		// With layoutRes 0 no custom view is made and only the base fields apply, whatever the
		// view IDs are.
		if (layoutRes != 0)
		{
			// The layout is looked up in the calling context's package, so the layout resource and
			// view IDs must belong to that package.
			RemoteViews rv = new RemoteViews(context.getPackageName(), layoutRes);

			// customIconRes takes priority over icon for the image view, while the status-bar icon
			// set above still comes from icon.
			if (customIconRes != 0)
			{
				rv.setImageViewResource(imageViewId, customIconRes);
			}
			else if (icon != 0)
			{
				rv.setImageViewResource(imageViewId, icon);
			}

			if (title != null)
			{
				rv.setTextViewText(titleViewId, title);
			}
			if (content != null)
			{
				rv.setTextViewText(contentViewId, content);
			}

			// 时间显示
			SimpleDateFormat df = new SimpleDateFormat("HH:mm");
			// AppResourceUtils.formatTime is given a 24-hour HH:mm format in the default locale
			// and the moment of building, so a build at 14:05 shows "14:05".
			rv.setTextViewText(timeViewId, AppResourceUtils.formatTime(System.currentTimeMillis(), df));

			notify.contentView = rv;
		}

		return notify;
	}

	private int layoutRes;
	private int imageViewId;
	private int titleViewId;
	private int contentViewId;
	private int timeViewId;
	private int customIconRes;

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.writeInt(icon);
		out.writeInt(flags);
		out.writeInt(defaults);

		// 判断铃声是否存在
		if (soundUriString != null)
		{
			out.writeBoolean(true);
			out.writeObject(soundUriString);
		}
		else
		{
			out.writeBoolean(false);
		}

		// 判断震动频率是否存在
		if (vibratePattern != null)
		{
			out.writeInt(vibratePattern.length);
			for (int i = 0; i < vibratePattern.length; i++)
			{
				out.writeLong(vibratePattern[i]);
			}
		}
		else
		{
			out.writeInt(0);
		}

		out.writeObject(title);
		out.writeObject(content);
		// The six layout ints come after the fields shared with the basic builder, and readObject
		// reads them back in this same order.
		out.writeInt(layoutRes);
		out.writeInt(imageViewId);
		out.writeInt(titleViewId);
		out.writeInt(contentViewId);
		out.writeInt(timeViewId);
		out.writeInt(customIconRes);
	}

	private void readObject(ObjectInputStream in) throws IOException,
	ClassNotFoundException
	{
		icon = in.readInt();
		flags = in.readInt();
		defaults = in.readInt();

		// 铃声是否存在
		boolean isSoundUriExist = in.readBoolean();
		if (isSoundUriExist)
		{
			soundUriString = (String) in.readObject();
			sound = Uri.parse(soundUriString);
		}

		// 震动频率是否存在
		int length = in.readInt();
		// A stored length of 0 yields an empty array, so a builder saved without a pattern is not
		// null after reading.
		vibratePattern = new long[length];
		for (int i = 0; i < vibratePattern.length; i++)
		{
			vibratePattern[i] = in.readLong();
		}

		title = (String) in.readObject();
		content = (String) in.readObject();
		layoutRes = in.readInt();
		imageViewId = in.readInt();
		titleViewId = in.readInt();
		contentViewId = in.readInt();
		timeViewId = in.readInt();
		customIconRes = in.readInt();
	}

}
