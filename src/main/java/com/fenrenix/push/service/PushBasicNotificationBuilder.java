/*
 * Builds a plain Notification from the fields set on the base builder. It copies only those that
 * are non-zero or non-null, so the rest keep Notification's own defaults. writeObject and
 * readObject give the builder a hand-written serial form in which the sound is stored as its
 * string and rebuilt with Uri.parse. Both methods must handle the fields in the same order.
 */
package com.fenrenix.push.service;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 基础 消息通知对象的建造者
 */
public class PushBasicNotificationBuilder extends PushBaseNotificationBuilder
{

	/**
	 * 构造函数
	 */
	public PushBasicNotificationBuilder()
	{
		super();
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

		return notify;
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.writeInt(icon);
		out.writeInt(flags);
		out.writeInt(defaults);
		if (soundUriString != null)
		{
			out.writeBoolean(true);
			out.writeObject(soundUriString);
		}
		else
		{
			out.writeBoolean(false);
		}

		// A null pattern is written as length 0, so after a round trip vibratePattern is an empty
		// array rather than null, and buildNotification then sets it on the Notification.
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
	}

	private void readObject(ObjectInputStream in) throws IOException,
	ClassNotFoundException
	{
		icon = in.readInt();
		flags = in.readInt();
		defaults = in.readInt();
		// The boolean written before the sound string says whether a string follows; when it is
		// false, sound and soundUriString stay null.
		boolean isSoundUriExist = in.readBoolean();
		if (isSoundUriExist)
		{
			soundUriString = (String) in.readObject();
			sound = Uri.parse(soundUriString);
		}
		int length = in.readInt();
		vibratePattern = new long[length];
		for (int i = 0; i < vibratePattern.length; i++)
		{
			vibratePattern[i] = in.readLong();
		}

		title = (String) in.readObject();
		content = (String) in.readObject();
	}

}
