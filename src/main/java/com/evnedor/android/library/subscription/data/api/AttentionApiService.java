/*
 * Fetches the subscription accounts a user follows as ResUnitListBean objects. The caller's
 * RequestParams map is posted as form fields to the attention-list endpoint. The JSON array reply
 * first passes through ResultMapper and is then bound element by element with fastjson's
 * toJavaList. User, site and paging values come only from the caller's map, and nothing here adds
 * defaults.
 */
package com.evnedor.android.library.subscription.data.api;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 用户关注的订阅号（UserGUID用户，StID站点，top条数，dtop已取条数）
 */
public class AttentionApiService extends BaseAsynCall<List<ResUnitListBean>> {

    interface Api {
        @POST("interface/SubscriptionAPI/GetAttentionList.ashx")
        @FormUrlEncoded
        Observable<JSONArray> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public AttentionApiService() {
    }

    @Override
    public Observable<List<ResUnitListBean>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<ResUnitListBean>>() {
                    @Override
                    public List<ResUnitListBean> apply(JSONArray array) {
                        // An empty reply array gives an empty list rather than an error.
                        return array.toJavaList(ResUnitListBean.class);
                    }
                });
    }
}
