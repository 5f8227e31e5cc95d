/*
 * Endpoint paths for UserApi, used as compile-time constants in its @POST annotations, which
 * accept only constant values. Each path begins with a slash, so Retrofit resolves it against the
 * host of the base URL and drops any path the base URL has.
 */
package com.garneren.business.user.net;

public class ApiPaths {
    /**
     * 发送短信验证码
     */
    public final static String sendVerifyCodeUrl = "/api/platform/user/sendVerifyCode";
    /**
     * 验证新手机合法性
     */
    public final static String legalityOfMobileUrl = "/api/platform/user/legalityOfMobile";
    /**
     * 绑定新手机
     */
    public final static String rebindingMobileUrl = "/api/platform/user/rebindingMobile";
    /**
     * 验证原手机号是否更换手机号信息
     */
    public final static String verifyMobileUrl = "/api/platform//user/verifyMobile";

    /**
     * 查询是否符合注销支付账户的条件
     */
    public final static String dudgePaymentAccountUrl = "/api/platform/accountCancel/dudgePaymentAccount";

    /**
     * 更新账户注销状态
     */
    public final static String updateStateUrl = "/api/platform/accountCancel/updateState";

    /**
     * 查询开放平台应用信息
     */
    public final static String appInfoUrl = "/api/platform/openPlatform/getAppInfo";
}
