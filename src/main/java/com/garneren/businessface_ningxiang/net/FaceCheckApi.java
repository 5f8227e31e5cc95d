/*
 * Retrofit declarations for three face-comparison POST calls. Each takes the full URL at call time
 * and a params object sent as the request body, and returns a Single of the server wrapper.
 * CSRespTransformer then unwraps that wrapper.
 */
package com.garneren.businessface_ningxiang.net;

import com.garneren.businessface_ningxiang.net.result.FaceCheckResult;
import com.garneren.businessface_ningxiang.net.result.FaceCheckSummary;
import com.garneren.businessface_ningxiang.net.pamars.FaceCheckNxPamars;
import com.garneren.businessface_ningxiang.net.pamars.FaceCheckUserParams;
import com.garneren.lib.net.resp.BaseV2Resp;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FaceCheckApi {

    @POST
    Single<BaseV2Resp<FaceCheckSummary>> compareFaceAndId(@Url String url, @Body FaceCheckUserParams params);

    @POST
    Single<BaseV2Resp<FaceCheckResult>> retrieveAccountCompare(@Url String url, @Body FaceCheckUserParams params);

    @POST
    Single<BaseV2Resp<FaceCheckResult>> compareFaceSecond(@Url String url, @Body FaceCheckNxPamars params);

}
