/*
 * Each call on the injected LoginService is wrapped in BaseModel.transformObservable, and the
 * resulting untyped Observable goes back to the caller, so every account, profile, message and
 * version request passes through the same transformation. The only state the model keeps is
 * mLoginService. AboutPersonModel_MembersInjector sets that field after construction, so any
 * method called before injection would dereference a null field. Arguments pass through unchanged,
 * except that logout and getLastestVersion add the fixed platform string "android".
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.netservices.LoginService;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

public class AboutPersonModel extends BaseModel {

    /**
     * Uses field injection instead of constructor injection. The no-argument constructor leaves
     * this null until the members injector runs, so instances must come from the injection graph
     * or from AboutPersonModel_Factory.
     */
    @Inject
    LoginService mLoginService;


    /**
     * The empty constructor lets the factory create the instance with new and then inject
     * mLoginService.
     */
    @Inject
    public AboutPersonModel() {
    }

    /** 登录 */
    public Observable login(int type, String account, String password, int loginType, String registrationId, String serverVcode) {
        // All six arguments go to authorize in the same order. Nothing is validated here, so a
        // null account or password reaches the service as given.
        return transformObservable(mLoginService.authorize(type, account, password, loginType, registrationId, serverVcode));
    }

    /** 注册新用户 */
    public Observable register(String mobile, String password, String code) {
        return transformObservable(mLoginService.newUser(mobile, password, code));
    }
    /** 通过手机号获取验证码 */
    public Observable getMsgCode(int type, String mobile) {
        return transformObservable(mLoginService.getCode(type, mobile));
    }
    /** 验证手机号码与验证码 */
    public Observable verifyMobileAndCode(String mobile, String code) {
        return transformObservable(mLoginService.verifyMobileAndCode(mobile, code));
    }
    /** 重设密码 */
    public Observable resetPassWord(String mobile, String password, String code) {
        return transformObservable(mLoginService.resetPass(mobile, password, code));
    }

    /** 注销 用户ID */
    public Observable logout(int userId) {
        // The platform is fixed as "android", so callers supply only the user id.
        return transformObservable(mLoginService.loginOut(userId, "android" ));
    }

    /** 绑定新手机号码 */
    public Observable changeBindPhonenum(String mobile, String code, String ctoken, String password, String uoldmobile) {
        return transformObservable(mLoginService.resetMobile(mobile, code, ctoken, password, uoldmobile));
    }
    /** 修改用户信息 */
    public Observable setUserInfo(String nickname, int userId, String ctoken) {
        // Java picks this overload for a String nickname and the other one for a
        // MultipartBody.Part file. Each maps to the LoginService.setUserInfo overload with the
        // same parameter types.
        return transformObservable(mLoginService.setUserInfo(nickname, userId, ctoken));
    }

    /** 获取用户信息 */
    public Observable getUserInfo(int userId, String ctoken) {
        return transformObservable(mLoginService.getUserInfo(userId, ctoken));
    }

    /** 设置用户信息 */
    public Observable setUserInfo(MultipartBody.Part file, int userID, String ctoken) {
        return transformObservable(mLoginService.setUserInfo(file, userID, ctoken));
    }
    /** 修改密码 */
    public Observable updatePass(int userId, String password, String ctoken, String newPassword) {
        return transformObservable(mLoginService.updatePass(userId, password, ctoken, newPassword));
    }

    /** 消息通知列表 */
    public Observable getMessageList(int id) {
        return transformObservable(mLoginService.getMessageList( id));
    }

    /** 删除消息 */
    public Observable deleteMessage(String id, int userId) {
        return transformObservable(mLoginService.deleteMessage(id,userId));
    }

    /** 修改消息为已读状态 */
    public Observable updateMessageIsRead(String id, int userId) {
        return transformObservable(mLoginService.updateMessageIsRead(id,userId));
    }

    /** 修改消息为未读状态 */
    public Observable updateMessageIsNotRead(String id) {
        return transformObservable(mLoginService.updateMessageIsNotRead(id));
    }

    /** 提交认证 */
    public Observable submitAuthentication(int accountId, String name, String origin, MultipartBody.Part positiveImg,
                                           MultipartBody.Part reverseImg, MultipartBody.Part handImg) {
        // The three image parts are forwarded in the fixed order positive, reverse, hand. Swapping
        // arguments at a call site would send an image under the wrong parameter.
        return transformObservable(mLoginService.submitAuthentication(accountId, name, origin, positiveImg, reverseImg, handImg));
    }

    /** 获取认证引导页 */
    public Observable getUserguid(int userId, String getCtoken) {
        return transformObservable(mLoginService.getUserguid(userId, getCtoken));
    }

    /** 设置性别 */
    public Observable setUserInfoSex(String ctoken, int sex, String userId) {
        // setUserInfoSex, setUserInfoAge and setUserInfoSchool take ctoken first and userId as a
        // String, while getUserInfo takes an int userId first. Keep each method's own order when
        // calling.
        return transformObservable(mLoginService.setUserInfoSex(ctoken, sex, userId));
    }

    /** 设置年龄 */
    public Observable setUserInfoAge(String ctoken, int age, String userId) {
        return transformObservable(mLoginService.setUserInfoAge(ctoken, age, userId));
    }

    /** 设置学校 */
    public Observable setUserInfoSchool(String ctoken, int schoolId, String userId) {
        return transformObservable(mLoginService.setUserInfoSchool(ctoken, schoolId, userId));
    }

    /** 设置邮箱 */
    public Observable setEmailAddress(String ctoken, String email, String loginType, String userId) {
        return transformObservable(mLoginService.setEmailAddress(ctoken, email, loginType, userId));
    }

    /** 设置密码保护问题 */
    public Observable setQuestion(String userId, String question, String answer, String ctoken, String loginType) {
        return transformObservable(mLoginService.setQuestion(userId, question, answer, ctoken, loginType));
    }

    /** 获取最新版本信息 */
    public Observable getLastestVersion(int versionCode) {
        // Sends the fixed platform "android" with the caller's versionCode.
        // AppAboutModel.getLastestVersion does the same through AppService instead of
        // LoginService.
        return transformObservable(mLoginService.getLastestVersion("android",versionCode));
    }
}
