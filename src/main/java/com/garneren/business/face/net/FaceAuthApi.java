/*
 * Retrofit declaration of three POST calls. Each sends the user token as the "token" header and a
 * map serialized as the JSON body, and returns a Single of the BaseV2Resp envelope. Nothing goes
 * over the network until that Single is subscribed.
 */
package com.garneren.business.face.net;

import com.garneren.business.face.model.response.FaceCheckResult;
import com.garneren.business.face.model.response.FaceInitResult;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The face authentication service: start one, ask its result, reset the day's failed checks. */
public interface FaceAuthApi {
    @POST("api/platform/face/initAuth")
    Single<BaseV2Resp<FaceInitResult>> initAuth(@Header("token") String token, @Body Map<String, Object> params);

    @POST("api/platform/face/queryAuthResult")
    Single<BaseV2Resp<FaceCheckResult>> queryAuthResult(@Header("token") String token, @Body Map<String, Object> params);

    /**
     * Needs no fields; FaceCheckPresenter passes an empty map.
     */
    @POST("api/platform/face/resetCheck")
    Single<BaseV2Resp<VoidObject>> resetCheck(@Header("token") String token, @Body Map<String, Object> params);
}
