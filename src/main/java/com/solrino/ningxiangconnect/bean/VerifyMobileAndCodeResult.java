package com.solrino.ningxiangconnect.bean;

/**
 * 描述： 	MVP-ning-验证手机号码和验证码接口返回实体类
 * 返回格式：
 * {“statues”:1,”msg”:”Failed	”}
 * @see CommonResult
 */
public class VerifyMobileAndCodeResult extends CommonResult {

    /**
     * Starts empty so callers can read it without a null check.
     */
    public String msg = "";
}
