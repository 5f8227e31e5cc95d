/*
 * Declares the Retrofit endpoints for accounts: existence checks, verification codes by SMS or
 * email, registration, login and logout, password and phone changes, profile fields, security
 * questions, the message inbox, version checks and identity submission. Every method returns an
 * RxJava Observable, so the call goes out only when subscribed. Nearly every call is a POST that
 * carries all its values as query parameters with no body. The multipart setUserInfo overload and
 * submitAuthentication add file parts instead. Calls that change an existing account usually pass
 * a token alongside id or customerId.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.activity.life.bean.SetEmailResultBean;
import com.solrino.ningxiangconnect.activity.life.bean.SetQuestionResultBean;
import com.solrino.ningxiangconnect.bean.AlreadyReadResult;
import com.solrino.ningxiangconnect.bean.AuthenticationResult;
import com.solrino.ningxiangconnect.bean.ChangeBindPhoneResult;
import com.solrino.ningxiangconnect.bean.CheckPersonInfoResult;
import com.solrino.ningxiangconnect.bean.CountOfNotReadResult;
import com.solrino.ningxiangconnect.bean.DeleteResult;
import com.solrino.ningxiangconnect.bean.GetCodeForMailResult;
import com.solrino.ningxiangconnect.bean.HasnotReadResult;
import com.solrino.ningxiangconnect.bean.LoginResult;
import com.solrino.ningxiangconnect.bean.LogoutResult;
import com.solrino.ningxiangconnect.bean.MessageBean;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.bean.RegisterResult;
import com.solrino.ningxiangconnect.bean.ResetPasswordResult;
import com.solrino.ningxiangconnect.bean.SetUserInfoResult;
import com.solrino.ningxiangconnect.bean.UserGuidResult;
import com.solrino.ningxiangconnect.bean.UserInfoResult;
import com.solrino.ningxiangconnect.bean.VerifyMobileAndCodeResult;

import java.io.OutputStream;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Overloaded names are told apart by their parameter lists, not by their paths. resetPass maps to
 * two different paths, while the three setUserInfo overloads share one path. Picking an overload
 * therefore also picks the endpoint.
 */
public interface LoginService {
    // 验证用户账号
    @POST("/bt_app_api/user/checkIsExistUser")
    Observable<CheckPersonInfoResult> checkIsExistUser(@Query("user") String id);

    /**
     * Requests a verification code for the given user string, passing the int type through
     * unchanged. The code the user then enters is what resetPass, resetMobile, newUser and
     * verifyMobileAndCode send under their code key.
     */
    @POST("/bt_app_api/common/getCode")
    Observable<MsgCodeResult> getCode(@Query("type") int type, @Query("user") String phoneNumber);

    /**
     * The three-argument resetPass posts to common/resetPass and includes the verification code.
     * The two-argument overload below goes to a different path and sends no code.
     */
    @POST("/bt_app_api/common/resetPass")
    Observable<ResetPasswordResult> resetPass(@Query("user") String userName, @Query("pass") String userPwd,
                                              @Query("code") String code);

    /**
     * This two-argument overload posts to user/resetPassword with only user and pass. Calling
     * resetPass(user, pass) instead of resetPass(user, pass, code) therefore switches endpoints
     * without any other sign.
     */
    @POST("/bt_app_api/user/resetPassword")
    Observable<ResetPasswordResult> resetPass(@Query("user") String userName, @Query("pass") String userPwd);

    /**
     * Changing the bound phone sends the current user, the new mobile number, its verification
     * code, the password and the token together in one query string.
     */
    @POST("/bt_app_api/common/resetMobile")
    Observable<ChangeBindPhoneResult> resetMobile(@Query("user") String user, @Query("mobile") String mobile,
                                                  @Query("code") String code, @Query("pass") String pass, @Query("token") String token);

    // 修改密码
    @POST("/bt_app_api/common/updatePass")
    Observable<ResetPasswordResult> updatePass(@Query("id") int userId,@Query("pass") String pwd,
                                               @Query("newPass") String newPass, @Query("token") String token);
    // 用手机验证码重置密码
    @POST("/bt_app_api/common/resetPassByMobile")
    Observable<VerifyMobileAndCodeResult> verifyMobileAndCode(@Query("user") String mobile, @Query("code") String code);


    // 注册
    @POST("/bt_app_api/common/newUser")
    Observable<RegisterResult> newUser(@Query("user") String phoneNumber, @Query("pass") String userPwd,
                                       @Query("code") String msgCode);

    // 退出登录
    @POST("/bt_app_api/other/loginOut")
    Observable<LogoutResult> loginOut(@Query("id") int id, @Query("client_platform") String platform);

    // 登录链接
    @GET("/bt_app_api/common/authorize")
    Observable<LoginResult> authorize(@Query("type") int type, @Query("user") String user, @Query("pass") String pass,
                                      @Query("thirdPartyType") int thirdPartyType, @Query("thirdPartyNickname") String nickname,
                                      @Query("code") String msgCode);

    // 获取用户消息列表
    @POST("/bt_app_api/user/getMessageList")
    Observable<MessageBean> getMessageList(@Query("customerId") int customerId);

    // 设置已读消息状态
    @POST("/bt_app_api/user/updateMessageIsRead")
    Observable<AlreadyReadResult> updateMessageIsRead(@Query("id") String url, @Query("customerId") int customerId);

    // 设置未读消息状态
    @POST("/bt_app_api/user/updateMessageIsNotRead")
    Observable<HasnotReadResult> updateMessageIsNotRead(@Query("id") String url);

    // 删除消息列表
    @POST("/bt_app_api/user/deleteMessage")
    Observable<DeleteResult> deleteMessage(@Query("id") String id, @Query("customerId") int customerId);

    // 获取用户信息
    @POST("/bt_app_api/user/getUserInfo")
    Observable<UserInfoResult> getUserInfo(@Query("id") int id, @Query("token") String token);

    // 设置用户信息
    @POST("/bt_app_api/user/setUserInfo")
    Observable<SetUserInfoResult> setUserInfo(@Query("nickname") String nickname, @Query("id") int id,
                                              @Query("token") String token);

    @POST("/bt_app_api/user/setUserInfo")
    Observable<SetUserInfoResult> setUserInfo(@Query("nickname") int id, @Query("file") OutputStream out);

    //修改性别
    @POST("/bt_app_api/user/resetCustomerSex")
    Observable<SetUserInfoResult> setUserInfoSex(@Query("customerSex") String sex, @Query("id") int id,
                                                 @Query("token") String token);
    //修改年龄
    @POST("/bt_app_api/user/resetCustomerAge")
    Observable<SetUserInfoResult> setUserInfoAge(@Query("customerAge") String age, @Query("id") int id,
                                                 @Query("token") String token);
    //修改学校信息
    @POST("/bt_app_api/user/resetCustomerSchool")
    Observable<SetUserInfoResult> setUserInfoSchool(@Query("customerSchool") String customerSchool, @Query("id") int id,
                                                    @Query("token") String token);

    // 设置安全问题和答案
    @POST("/bt_app_api/common/resetSafeQuestionAndAnswer")
    Observable<SetQuestionResultBean> setQuestion(@Query("id") String id, @Query("safeQuestion") String safeQuestion,
                                                  @Query("safeAnswer") String safeAnswer, @Query("pass") String pass,
                                                  @Query("token") String token);

    // 设置有效邮箱
    @POST("/bt_app_api/common/resetEmail")
    Observable<SetEmailResultBean> setEmailAddress(@Query("id") String id, @Query("email") String email,
                                                   @Query("pass") String pass, @Query("token") String token);

    // 发送邮箱验证码
    @POST("/bt_app_api/user/getCodetoEmail")
    Observable<GetCodeForMailResult> getCodetoEmail(@Query("email") String mail);

    // 校验邮箱验证码
    @POST("/bt_app_api/user/checkEmailCode")
    Observable<GetCodeForMailResult> checkEmailCode(@Query("email") String mail,@Query("code") String code);

    // 获取最新版本
    @POST("/bt_app_api/version/getLastestVersion")
    Observable<NewVersionAppBean> getLastestVersion(@Query("clientType") String clientType,
                                                    @Query("verCode") int versionCode);

    // 设置用户信息
    @Multipart
    @POST("/bt_app_api/user/setUserInfo")
    Observable<SetUserInfoResult> setUserInfo(@Part MultipartBody.Part file, @Query("id") int id,
                                              @Query("token") String token);

    /**
     * 获取用户的UserId(GUID)的接口
     */
    @POST("/bt_app_api/common/getUserguid")
    Observable<UserGuidResult> getUserguid(@Query("customerId") int customerId, @Query("token") String token);

    /**
     * 查看当前用户有没有未读信息
     */
    @POST("/bt_app_api/user/countMessageIsNotRead")
    Observable<CountOfNotReadResult> countMessageIsNotRead(@Query("customerId") int customerId);

    /**
     * 提交实名认证信息
     */
    @Multipart
    @POST("/bt_app_api/user/submitAuthentication")
    Observable<AuthenticationResult> submitAuthentication(@Query("customerId") int customerId,
                                                          @Query("realName") String realName,
                                                          @Query("idNumber") String photos,
                                                          @Part MultipartBody.Part pic1,
                                                          @Part MultipartBody.Part pic2,
                                                          @Part MultipartBody.Part pic3
    );
}
