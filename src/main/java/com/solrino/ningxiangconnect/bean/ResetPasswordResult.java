package com.solrino.ningxiangconnect.bean;

/**
 * 描述：重置密码请求返回的json字段
 {
 "statues": 0,
 "msg": "successed"
 }
 */

public class ResetPasswordResult extends CommonResult {
    /**
     * Message text from the response; it can be null when absent.
     */
    public String msg;
}
