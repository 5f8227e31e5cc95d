/*
 * Builds the request that checks today's face-authentication count. The URL comes from
 * UserUrlConfig, the token from the app user manager, and the body from the ID card. The reply
 * goes through RespV2Transformer, the call runs on the IO scheduler and the result is delivered on
 * the Android main thread.
 */
package com.pingan.smt.cert;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.userbase.user.certification.net.param.AuthCountParam;
import com.garneren.lib.userbase.user.config.UserUrlConfig;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CertificationRepository {

    /**
     * 查询今日人脸认证次数
     * @return true 表示今日认证次数已用完
     */
    public static Single<Boolean> queryAuthCount(String idCard) {
        String path = UserUrlConfig.getInstance().getQueryAuthCountUrl();

        AuthCountParam req = new AuthCountParam(idCard);

         RespV2Transformer<Boolean> rtf = RespV2Transformer.newInstance();
        // The token is read each time this is called, so every query sends the current login
        // token. No request is made until the Single is subscribed.
        return ApiGenerator.createApi(CertificationApi.class).checkAuthCount(path, AppProxy.getInstance().getUserManager().getToken(), req)
                .compose(rtf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
