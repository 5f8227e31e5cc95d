package com.fenrenix.push.service;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

import java.io.Serializable;

/**
 * 消息通知对象的建造者
 */
public abstract class PushBaseNotificationBuilder implements Serializable
{

	/**
	 * These fields are written and read by hand in the subclasses' writeObject and readObject, so
	 * a new field has to be added to both.
	 */
	protected int flags;							// 标记
	protected int defaults;							// 默认
	protected int icon;								// 图标
	protected Uri sound;							// 声音
	protected String soundUriString;
	protected long[] vibratePattern;				// 频率
	protected String title;							// 标题
	/**
	 * A value of zero or null means the field is left at the Notification default.
	 */
	protected String content;						// 内容

	/**
	 * 构造 消息提示框
	 */
	public abstract Notification buildNotification(Context context);

	/**
	 * 设置图标
	 */
	public void setIcon(int icon)
	{
		this.icon = icon;
	}

	/**
	 * 设置标题
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * 设置内容
	 */
	public void setContent(String content)
	{
		this.content = content;
	}

	/**
	 * 设置标记
	 */
	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	/**
	 * 设置默认项目
	 */
	public void setDefaults(int defaults)
	{
		this.defaults = defaults;
	}

	/**
	 * 设置声音
	 */
	public void setSound(Uri uri)
	{
		// The string form is also kept so the builder can be serialized; sound is rebuilt from it
		// on deserialization. A null uri throws here.
		this.soundUriString = uri.toString();
		this.sound = uri;
	}

	/**
	 * 设置震动频率
	 */
	public void setVibratePattern(long[] pattern)
	{
		this.vibratePattern = pattern;
	}

}
