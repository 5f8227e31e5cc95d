/*
 * Retrofit service interface for the user endpoints. Each method is a POST whose path comes from
 * ApiPaths or a literal. Any request object is written as the body by the configured converter,
 * and the reply is parsed into a BaseV2Resp wrapping the given result type. Most methods send the
 * login token as a "token" header, but sendCheckMessage and resetMobile send none. Each call
 * returns a Single, so it yields one parsed response or one error; UserRequests builds these calls
 * and adds threading.
 */
package com.garneren.business.user.net;

import com.garneren.business.user.net.pamars.AccountCheckParams;
import com.garneren.business.user.net.pamars.MobileChangeParams;
import com.garneren.business.user.net.pamars.ResetMobileParams;
import com.garneren.business.user.net.pamars.SMSNewParams;
import com.garneren.business.user.net.pamars.VerifyCodeParams;
import com.garneren.business.user.net.result.CredentialResult;
import com.garneren.business.user.net.result.MobileResult;
import com.garneren.business.user.net.result.PaymentCancelResult;
import com.garneren.business.user.net.result.ResetMobileResult;
import com.garneren.business.user.net.result.VerifyCodeResult;
import com.garneren.lib.net.resp.BaseV2Resp;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 用户相关接口
 */
public interface UserApi {

    /**
     * 短信验证码
     */
    @POST(ApiPaths.sendVerifyCodeUrl)
    Single<BaseV2Resp<VerifyCodeResult>> sendVerifyCode(@Header("token") String token,
                                                      @Body VerifyCodeParams verifyCodeParams);

    /**
     * 更改手机号检查更换的手机号是否合法
     */
    @POST(ApiPaths.legalityOfMobileUrl)
    Single<BaseV2Resp<MobileResult>> checkMobileLegality(@Header("token") String token,
                                                       @Body MobileChangeParams mobileChangeParams);
    /**
     * 验证原手机号是否更换手机号信息
     */
    @POST(ApiPaths.verifyMobileUrl)
    Single<BaseV2Resp<MobileResult>> verifyMobile(@Header("token") String token,
                                                @Body MobileChangeParams mobileChangeParams);

    /**
     * 更改手机号
     */

    @POST(ApiPaths.rebindingMobileUrl)
    Single<BaseV2Resp<MobileResult>> rebindMobile(@Header("token") String token,
                                                @Body MobileChangeParams mobileChangeParams);

    /**
     * Uses a literal path rather than ApiPaths and sends no token header; the body carries
     * newMobile and credential.
     */
    @POST("/api/platform/retrieveAccount/sendCheckMessage")
    Single<BaseV2Resp<CredentialResult>> sendCheckMessage(@Body SMSNewParams smsNewParams);

    /**
     * Also a literal path with no token; the reply's isSuccess flag lands in
     * ResetMobileResult.success.
     */
    @POST("/api/platform/retrieveAccount/resetMobile")
    Single<BaseV2Resp<ResetMobileResult>> resetMobile(@Body ResetMobileParams resetMobileParams);

    /**
     * 查询是否符合注销支付账户的条件
     */
    @POST(ApiPaths.dudgePaymentAccountUrl)
    Single<BaseV2Resp<PaymentCancelResult>> queryPaymentAccount(@Header("token") String token);

    /**
     * 更新账户注销状态
     */
    @POST(ApiPaths.updateStateUrl)
    Single<BaseV2Resp<PaymentCancelResult>> updateAccountState(@Header("token") String token, @Body AccountCheckParams params);

    /**
     * 查询开放平台应用信息
     */
    @POST(ApiPaths.appInfoUrl)
    Single<BaseV2Resp<Map<String, String>>> queryAppInfo(@Header("token") String token, @Body Map<String, String> params);

}
