/*
 * Serializable Gson body for compareFaceSecond. It identifies the user by initCode and appid
 * instead of name and ID card. compareSecondCheck derives sysCode from appid, then may replace
 * sysCode and set extParams from GlobalParams.
 */
package com.garneren.businessface_ningxiang.net.pamars;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class FaceCheckNxPamars implements Serializable {

	@SerializedName("initCode")
	public String initCode;

	@SerializedName("modelImageContent")
	public String[] modelImageContent;

	@SerializedName("aliveImageContent")
	public String[] aliveImageContent;

	@SerializedName("plat")
	public String plat;

	@SerializedName("appid")
	public String appid;

	/**
	 * 系统编码.
	 *
	 * <ul>
	 *     <li>13 - 变更手机号</li>
	 *     <li>11 - 账号注销</li>
	 *     <li>12 - 默认</li>
	 * </ul>
	 */
	@SerializedName("sysCode")
	public String sysCode;

	/**
	 * 扩展参数.
	 */
	@SerializedName("extParams")
	public HashMap<String, Object> extParams;

}
