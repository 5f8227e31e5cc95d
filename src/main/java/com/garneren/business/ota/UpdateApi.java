/*
 * Retrofit interface that POSTs a version request to a full URL supplied per call.
 */
package com.garneren.business.ota;

import com.garneren.lib.net.resp.BaseV2Resp;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UpdateApi {

    @POST
    Single<BaseV2Resp<VersionInfo>> checkVersion(@Url String url, @Body VersionRequest versionRequest);
}
