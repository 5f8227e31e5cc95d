/*
 * Retrofit interface for one POST call. The caller supplies the full URL, a token header and an
 * AuthCountParam body, and gets back a Single of a wrapped Boolean.
 */
package com.pingan.smt.cert;

import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.userbase.user.certification.net.param.AuthCountParam;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CertificationApi {
    @POST
    public  Single<BaseV2Resp<Boolean>> checkAuthCount(@Url String url, @Header("token")String token, @Body AuthCountParam param);
}
