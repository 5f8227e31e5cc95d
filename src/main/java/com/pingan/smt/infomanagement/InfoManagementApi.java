/*
 * Retrofit interface for the info endpoints. All three take the full URL per call and send JSON:
 * the home news list with a paging request, a list of icon display flags for a token, and a single
 * Boolean result of an info submit that also takes a token body.
 */
package com.pingan.smt.infomanagement;

import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.workspace.bean.TokenRequest;
import com.pingan.smt.bean.request.InfoListRequestBean;
import com.pingan.smt.bean.response.InfoBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface InfoManagementApi {

    //首页资讯列表请求
    @POST
    @Headers("Content-Type:application/json")
    Single<BaseV2Resp<List<InfoBean>>> getInfoList(@Url String url,
                                                              @Body InfoListRequestBean infoListRequestBean);



    /**
     * Replies with a list of Boolean flags, one list per token request.
     */
    @POST
    @Headers("Content-Type:application/json")
    Single<BaseV2Resp<List<Boolean>>> getIconDisplay(@Url String url,
                                                              @Body TokenRequest tokenRequest);


    /**
     * Takes a TokenRequest body and replies with a single Boolean.
     */
    @POST
    @Headers("Content-Type:application/json")
    Single<BaseV2Resp<Boolean>> submitInfo(@Url String url,
                                                 @Body TokenRequest infoSubmitInfoRequestBean);

}
