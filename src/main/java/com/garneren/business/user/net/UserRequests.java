/*
 * Public entry points for the user network calls. Each method builds the request body, creates a
 * UserApi through ApiGenerator and calls the matching endpoint. The result passes through
 * RespV2Transformer, which turns the Single of a BaseV2Resp into a Single of the payload type, as
 * the return types require. That Single becomes a Flowable that subscribes on the io scheduler and
 * delivers on the Android main thread. Every method except sendCheckMessage and resetMobile reads
 * the token while the call is being built, not at subscription.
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
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.transform.RespV2Transformer;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户相关的对外api
 */
public class UserRequests {

    /**
     * The type argument is sent as verificationType alongside the mobile.
     */
    public static Flowable<VerifyCodeResult> requestVerifyCode(String mobile, String type) {
        VerifyCodeParams verifyCodeParams = new VerifyCodeParams(mobile, type);
        Single<BaseV2Resp<VerifyCodeResult>> originObservable = ApiGenerator
                .createApi(UserApi.class)
                .sendVerifyCode(AppProxy.getInstance().getUserManager().getToken(), verifyCodeParams);
        // subscribeOn(io) runs the network call off the main thread, and observeOn(main) brings
        // its result and any error back to the UI thread. Every method here repeats this chain, so
        // a change to threading or response handling has to be made in all of them.
        return originObservable
                .compose(RespV2Transformer.newInstance())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only newMobile; the other MobileChangeParams fields stay null.
     */
    public static Flowable<MobileResult> checkMobileLegality(String mobile) {
        MobileChangeParams params = new MobileChangeParams(mobile);
        Single<BaseV2Resp<MobileResult>> originObservable = ApiGenerator
                .createApi(UserApi.class)
                .checkMobileLegality(AppProxy.getInstance().getUserManager().getToken(), params);
        return originObservable
                .compose(RespV2Transformer.newInstance())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller builds the whole MobileChangeParams, so which fields are filled is decided
     * outside this class.
     */
    public static Flowable<MobileResult> rebindMobile(MobileChangeParams params) {
        Single<BaseV2Resp<MobileResult>> originObservable = ApiGenerator
                .createApi(UserApi.class)
                .rebindMobile(AppProxy.getInstance().getUserManager().getToken(), params);
        return originObservable
                .compose(RespV2Transformer.newInstance())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询是否符合注销支付账户的条件
     */
    public static Flowable<PaymentCancelResult> queryPaymentAccount() {
        // Sends only the token header, with no request body.
        Single<BaseV2Resp<PaymentCancelResult>> originObservable = ApiGenerator
                .createApi(UserApi.class)
                .queryPaymentAccount(AppProxy.getInstance().getUserManager().getToken());
        return originObservable
                .compose(RespV2Transformer.newInstance())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The three arguments fill checkType, verificationCode and verificationType, in that order.
     */
    public static Flowable<PaymentCancelResult> updateAccountStateByCode(String faceType, String code, String phoneNumber) {
        AccountCheckParams params = new AccountCheckParams(faceType, code, phoneNumber);
        Single<BaseV2Resp<PaymentCancelResult>> originObservable = ApiGenerator
                .createApi(UserApi.class)
                .updateAccountState(AppProxy.getInstance().getUserManager().getToken(), params);
        return originObservable
                .compose(RespV2Transformer.newInstance())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * openid is sent as credential, with verificationCode and verificationType left null.
     */
    public static Flowable<PaymentCancelResult> updateAccountState(String faceType, String openid) {
        AccountCheckParams params = new AccountCheckParams(faceType, openid);
        Single<BaseV2Resp<PaymentCancelResult>> originObservable = ApiGenerator
                .createApi(UserApi.class)
                 .updateAccountState(AppProxy.getInstance().getUserManager().getToken(), params);
        return originObservable
                .compose(RespV2Transformer.newInstance())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only oldMobile is set, so the verifyMobile endpoint receives a MobileChangeParams with every
     * other field null.
     */
    public static Flowable<MobileResult> verifyOldMobile(String phone) {
        MobileChangeParams params = new MobileChangeParams();
        params.oldMobile = phone;
        Single<BaseV2Resp<MobileResult>> originObservable = ApiGenerator
                .createApi(UserApi.class)
                .verifyMobile(AppProxy.getInstance().getUserManager().getToken(), params);
        return originObservable
                .compose(RespV2Transformer.newInstance())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No token header is sent. The phone goes out as newMobile and faceCredential as credential,
     * and the reply yields a CredentialResult with a credential string.
     */
    public static Flowable<CredentialResult> sendCheckMessage(String phone, String faceCredential) {
        SMSNewParams smsNewParams = new SMSNewParams(phone, faceCredential);
        Single<BaseV2Resp<CredentialResult>> originObservable = ApiGenerator
                .createApi(UserApi.class)
                .sendCheckMessage(smsNewParams);
        return originObservable
                .compose(RespV2Transformer.newInstance())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Also sent without a token; the caller supplies the new mobile, the credential and the
     * message code in ResetMobileParams.
     */
    public static Flowable<ResetMobileResult> resetMobile(ResetMobileParams resetMobileParams) {
        Single<BaseV2Resp<ResetMobileResult>> originObservable = ApiGenerator
                .createApi(UserApi.class)
                .resetMobile(resetMobileParams);
        return originObservable
                .compose(RespV2Transformer.newInstance())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
