/*
 * Reads the server-configured addresses with one GET request on the "base" client, sending the
 * caller's params as the query string. The result stays a raw JSONObject after ResultMapper.
 * Callers read the keys they need themselves, and nothing is parsed into a model or stored
 * locally.
 */
package com.evnedor.android.library.news.data.call;

import com.alibaba.fastjson.JSONObject;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;
import javax.inject.Inject;

/**
 * 服务端配置的分享、报纸、新闻详情地址（share_url、paper_url、news_detail_url）
 */
public class ShareUrlRepository extends BaseAsynCall<JSONObject> {

    interface Api {
        @GET("interface/SiteAPI/GetShareUrl.ashx")
        Observable<JSONObject> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public ShareUrlRepository() {
    }

    @Override
    public Observable<JSONObject> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>());
    }
}
