/*
 * Retrofit endpoints that return RxJava Observables of fastjson values: a GET for the site list of
 * a sid, and a form-encoded POST that inserts a record.
 */
package com.lanvelio.android.base.framework.mvp.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 加载站点信息
     */
    @GET("interface/SiteAPI.ashx?action=GetSiteList")
    Observable<JSONObject> getSiteList(@Query("sid") String sid);

    /**
     * The action is fixed in the path. The four values travel as form fields under the names
     * shown.
     */
    @POST("interface/RevelationManagementAPI.ashx?action=InserBM")
    @FormUrlEncoded
    Observable<JSONArray> insertRecord(@Field("PicUrl") String picUrl,
                           @Field("VideoUrl") String videoUrl,
                           @Field("FileDate") String fileDate,
                           @Field("StID") String stid);


}
