package com.fenrenix.push.http;

/**
 * Callback pair: onSuccess gets the response text, onFailure an int code with a message.
 */
public interface ResponseCallback {

	/**
	 * 请求成功回调
	 * 
	 * @param response
	 */
	void onSuccess(String response);

	/**
	 * 请求失败回调
	 * 
	 * @param code
	 * @param errMsg
	 */
	void onFailure(int code, String errMsg);
}
