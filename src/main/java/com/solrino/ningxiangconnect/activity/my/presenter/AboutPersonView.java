/*
 * Callbacks through which AboutPersonPresenter delivers results to a screen. The presenter's
 * onSuccess calls one receive method per result type, and its onFailed forwards any error to
 * onFailed here. A callback is tied to a result type, not to the request method that was called.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.activity.life.bean.SetEmailResultBean;
import com.solrino.ningxiangconnect.activity.life.bean.SetQuestionResultBean;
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

public interface AboutPersonView {

    /** 登录结果 */
    void receiveLoginResult(LoginResult result);
    /**
     * Shared error callback for every request the presenter makes. The Throwable is the only clue
     * to which call failed.
     */
    void onFailed(Throwable throwable);
    /** 获取验证码 */
    void receiveMsgCodeResult(MsgCodeResult result);
    /** 重置密码 */
    void receiveResetPasswordResult(ResetPasswordResult result);
    void receiveRegisterResult(RegisterResult result);
    /** 登出 */
    void receiveLogoutResult(LogoutResult result);
    void receiveChangePhoneNumResult(ChangeBindPhoneResult result);
    void receiveSetUserInfoResult(SetUserInfoResult result);
    void receiveMessageBean(MessageBean result);
    /**
     * Called for an AlreadyReadResult. A HasnotReadResult goes to receiveHasnotReadResult instead.
     */
    void receiveTagReadResult(AlreadyReadResult result);
    void receiveDeleteResult(DeleteResult result);
    void receiveHasnotReadResult(HasnotReadResult result);
    void receiveAuthenticationResult(AuthenticationResult result);
    void receiveUserGuidResult(UserGuidResult result);
    void receiveSetEmailResultBean(SetEmailResultBean result);
    void receiveSetQuestionResultBean(SetQuestionResultBean result);
    void receiveVerifyMobileAndCodeResult(VerifyMobileAndCodeResult result);
    void receiveNewVersionResult(NewVersionAppBean result);
    /**
     * AboutPersonPresenter never calls this method.
     */
    void showToast(String resultStr);
    /**
     * Target of the last branch in the presenter's instanceof chain, reached only when the result
     * matched none of the earlier types.
     */
    void receiveUserInfoResult(UserInfoResult result);
}
