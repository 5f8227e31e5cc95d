package com.solrino.ningxiangconnect.bean;

//政务 登录注册 接口
public class AuthenticationResult extends CommonResult {
    /**
     * Defaults to empty, so it is never null even when the server omits msg.
     */
    public String msg = "";
}
