/*
 * Gson body for compareFaceAndId and retrieveAccountCompare. It identifies the user by name and ID
 * card number next to the model and alive image arrays. FaceCompareApi sets sysCode and extParams,
 * partly from GlobalParams.
 */
package com.garneren.businessface_ningxiang.net.pamars;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class FaceCheckUserParams {

	@SerializedName("userName")
	public String userName;

	@SerializedName("idCard")
	public String idCard;

	@SerializedName("modelImageContent")
	public String[] modelImageContent;

	@SerializedName("aliveImageContent")
	public String[] aliveImageContent;

	@SerializedName("plat")
	public String plat;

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
