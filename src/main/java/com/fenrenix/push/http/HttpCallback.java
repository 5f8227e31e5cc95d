package com.fenrenix.push.http;

/**
 * HttpRequester.execute reports through this: err is -1 for exceptions, otherwise the HTTP status
 * code.
 */
public interface HttpCallback {

	/**
	 * 请求成功回调
	 *                                       
	 * @param response 服务器返回的数据
	 */
	void onResponse(String response);
	
	/**
	 * 请求失败回调
	 * 
	 * @param err -1 : 网络错误，非 -1：HTTP 状态码
	 * @param ex
	 */
	void onError(int err,Exception ex);
}
