/*
 * Serializable record of one notice for an app key, filled from a push message JSON object, with
 * the full JSON kept beside the extracted fields.
 */
package com.fenrenix.push.entity;

import java.io.Serializable;

import org.json.JSONObject;

import com.fenrenix.push.util.TimeUtil;

/**
 * 要闻通知模型
 */
public class NoticeModel implements Serializable {

	public String appKey;
	public String noticeId;

	public String title;
	public String content;

	public String rawJson;// 原始 JSON 消息
	public String createTime;// 创建时间

	public int notifyId = -1;// 通知显示编号

	public NoticeModel() {

	}

	/**
	 * optString yields an empty string, never null, for a missing id, title or content; createTime
	 * is taken when the message is parsed.
	 */
	public NoticeModel(String appKey, JSONObject json) {
		this.appKey = appKey;
		this.noticeId = json.optString("id");

		this.title = json.optString("title");
		this.content = json.optString("content");

		this.rawJson = json.toString();
		this.createTime = TimeUtil.getCurrentTime();
	}
}
