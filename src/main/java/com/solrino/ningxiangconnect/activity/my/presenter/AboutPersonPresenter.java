/*
 * Connects a screen that implements AboutPersonView to AboutPersonModel. Each public request
 * method builds the model's Observable, passes it to BasePresenter.subscribe and returns the
 * Subscription, so the caller can keep or cancel it. Results come back through the onSuccess,
 * onFailed and onComplete overrides. onSuccess picks the view callback by the runtime class of the
 * result object, not by the request that produced it. AboutPersonPresenter_MembersInjector sets
 * both fields after construction, so requests and callbacks need injection first. Because results
 * are told apart only by type, the view cannot tell which of two same-kind requests a result
 * belongs to.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.activity.life.bean.SetEmailResultBean;
import com.solrino.ningxiangconnect.activity.life.bean.SetQuestionResultBean;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.bean.AlreadyReadResult;
import com.solrino.ningxiangconnect.bean.AuthenticationResult;
import com.solrino.ningxiangconnect.bean.ChangeBindPhoneResult;
import com.solrino.ningxiangconnect.bean.DeleteResult;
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

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Subscription;

public class AboutPersonPresenter extends BasePresenter {

    /**
     * Source of every Observable this presenter subscribes to. It is injected, not created here.
     */
    @Inject
    AboutPersonModel aboutPersonModel;
    /**
     * Receives all dispatched results and errors. It is a single field, so every request method
     * reports to this one target.
     */
    @Inject
    AboutPersonView mAboutPersonView;

    /**
     * Empty constructor: AboutPersonPresenter_Factory creates the instance, then the members
     * injector sets both fields.
     */
    @Inject
    public AboutPersonPresenter() {
    }

    /**登录*/
    public Subscription login(int type, String account, String password, int loginType, String registrationId, String serverVcode) {
        // The Subscription is returned so the caller can unsubscribe. The login result itself
        // arrives later in onSuccess and reaches receiveLoginResult only if it is a LoginResult.
        return subscribe(aboutPersonModel.login(type, account, password, loginType, registrationId, serverVcode));
    }
    /**注册*/
    public Subscription register(String mobile, String password, String code) {
        return subscribe(aboutPersonModel.register(mobile, password, code));
    }
    /** 获取验证码 */
    public Subscription getMsgCode(int type, String mobile) {
        return subscribe(aboutPersonModel.getMsgCode(type, mobile));
    }

    /**验证手机号码与验证码*/
    public Subscription verifyMobileAndCode(String mobile, String code){
        return subscribe(aboutPersonModel.verifyMobileAndCode(mobile, code));
    }

    /** 重置密码 */
    public Subscription resetPassWord(String mobile, String password, String code) {
        return subscribe(aboutPersonModel.resetPassWord(mobile, password, code));
    }

    /** 登出 */
    public Subscription logout(int userId) {
        return subscribe(aboutPersonModel.logout(userId));
    }

    /** 绑定新手机号 */
    public Subscription changeBindPhonenum(String mobile, String code, String ctoken, String password, String uoldmobile) {
        return subscribe(aboutPersonModel.changeBindPhonenum(mobile, code, ctoken,password,uoldmobile));
    }

    /** 设置用户信息 */
    public Subscription setUserInfo(String nickname, int userId, String ctoke) {
        return subscribe(aboutPersonModel.setUserInfo(nickname, userId, ctoke));
    }

    /** 获取用户信息 */
    public Subscription getUserInfo(int id, String ctoke) {
        return subscribe(aboutPersonModel.getUserInfo(id, ctoke));
    }

    /** 用户头像设置 */
    public Subscription setUserInfo(MultipartBody.Part avatar, int userID, String ctoke) {
        // Java picks this overload when a MultipartBody.Part is passed. The model forwards it to
        // the file variant of LoginService.setUserInfo.
        return subscribe(aboutPersonModel.setUserInfo(avatar,userID,ctoke));
    }
    /** 修改密码 */
    public Subscription updatePass(int userId, String ctoke, String oldPass, String newPass) {
        return subscribe(aboutPersonModel.updatePass(userId, ctoke, oldPass, newPass));
    }

    /**
     * Dispatches through a fixed instanceof chain of 18 types, and the first matching branch wins.
     * If one result class extends another, the subclass must be tested earlier, or its callback is
     * never reached. An object matching none of the types, including null, is dropped without any
     * view call.
     */
    @Override
    protected void onSuccess(Object results) {
        if (results instanceof LoginResult) {
            mAboutPersonView.receiveLoginResult((LoginResult) results);
        } else if (results instanceof RegisterResult) {
            mAboutPersonView.receiveRegisterResult(((RegisterResult) results));
        } else if (results instanceof MsgCodeResult) {
            mAboutPersonView.receiveMsgCodeResult((MsgCodeResult) results);
        } else if (results instanceof ResetPasswordResult) {
            mAboutPersonView.receiveResetPasswordResult((ResetPasswordResult) results);
        } else if (results instanceof LogoutResult) {
            mAboutPersonView.receiveLogoutResult((LogoutResult) results);
        } else if (results instanceof ChangeBindPhoneResult) {
            mAboutPersonView.receiveChangePhoneNumResult((ChangeBindPhoneResult) results);
        } else if (results instanceof SetUserInfoResult) {
            mAboutPersonView.receiveSetUserInfoResult((SetUserInfoResult) results);
        } else if (results instanceof MessageBean) {
            mAboutPersonView.receiveMessageBean((MessageBean) results);
        } else if (results instanceof AlreadyReadResult) {
            mAboutPersonView.receiveTagReadResult((AlreadyReadResult) results);
        } else if (results instanceof DeleteResult) {
            mAboutPersonView.receiveDeleteResult((DeleteResult) results);
        } else if (results instanceof HasnotReadResult) {
            mAboutPersonView.receiveHasnotReadResult((HasnotReadResult) results);
        } else if (results instanceof AuthenticationResult) {
            mAboutPersonView.receiveAuthenticationResult((AuthenticationResult) results);
        } else if (results instanceof UserGuidResult) {
            mAboutPersonView.receiveUserGuidResult((UserGuidResult) results);
        }else if(results instanceof SetEmailResultBean){
            mAboutPersonView.receiveSetEmailResultBean((SetEmailResultBean) results);
        }else if(results instanceof SetQuestionResultBean){
            mAboutPersonView.receiveSetQuestionResultBean((SetQuestionResultBean) results);
        }else if(results instanceof VerifyMobileAndCodeResult){
            mAboutPersonView.receiveVerifyMobileAndCodeResult((VerifyMobileAndCodeResult) results);
        }else if(results instanceof NewVersionAppBean){
            mAboutPersonView.receiveNewVersionResult((NewVersionAppBean) results);
        }else if(results instanceof UserInfoResult){
            mAboutPersonView.receiveUserInfoResult((UserInfoResult) results);
        }
    }

    @Override
    protected void onFailed(Throwable e) {
        // Every failure, whichever request caused it, goes to this one view callback. The view
        // gets only the Throwable and not the call that failed.
        mAboutPersonView.onFailed(e);
    }

    /**
     * Completion triggers no view call. The view learns that a request has finished only from
     * onSuccess or onFailed.
     */
    @Override
    protected void onComplete() {

    }

    /**
     * The result shows up only in onSuccess. The view callback there is chosen by the result's
     * type, not by this method.
     */
    public Subscription getMessageList(int id) {
        return subscribe(aboutPersonModel.getMessageList(id));
    }

    public Subscription deleteMessage(String id, int userId) {
        return subscribe(aboutPersonModel.deleteMessage(id,userId));
    }

    public Subscription updateMessageIsRead(String id, int userId) {
        return subscribe(aboutPersonModel.updateMessageIsRead(id,userId));
    }

    public Subscription updateMessageIsNotRead(String id) {
        return subscribe(aboutPersonModel.updateMessageIsNotRead(id));
    }

    /**
     * The three image parts go to the model in the order received. Nothing here checks them for
     * null before the upload.
     */
    public Subscription submitAuthentication(int accountId, String name, String origin, MultipartBody.Part positiveImg,
                                             MultipartBody.Part reverseImg, MultipartBody.Part handImg) {
        return subscribe(aboutPersonModel.submitAuthentication(accountId,name,origin,positiveImg,reverseImg,handImg));
    }

    public Subscription getUserguid( int userId, String getCtoken) {
        return subscribe(aboutPersonModel.getUserguid(userId,getCtoken));
    }

    /**
     * Takes ctoken first and userId as a String, unlike getUserInfo. The values pass to the model
     * in the order received.
     */
    public Subscription setUserInfoSex(String ctoken, int sex, String userId) {
        return subscribe(aboutPersonModel.setUserInfoSex(ctoken, sex, userId));
    }

    public Subscription setUserInfoAge(String ctoken, int age, String userId) {
        return subscribe(aboutPersonModel.setUserInfoAge(ctoken, age, userId));
    }

    public Subscription setUserInfoSchool(String ctoken, int schoolId, String userId) {
        return subscribe(aboutPersonModel.setUserInfoSchool(ctoken, schoolId, userId));
    }

    /**
     * loginType is a String here and is passed on unchanged to the model and service.
     */
    public Subscription setEmailAddress(String ctoken, String email, String loginType, String userId) {
        return subscribe(aboutPersonModel.setEmailAddress(ctoken, email, loginType, userId));
    }

    public Subscription setQuestion(String userId, String question, String answer, String ctoken, String loginType) {
        return subscribe(aboutPersonModel.setQuestion(userId, question, answer, ctoken, loginType));
    }

    /**
     * This version check goes through LoginService via AboutPersonModel. Its result reaches
     * receiveNewVersionResult only if it is a NewVersionAppBean.
     */
    public Subscription getLastestVersion(int versionCode) {
        return subscribe(aboutPersonModel.getLastestVersion(versionCode));
    }
}
