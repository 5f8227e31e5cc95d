/*
 * Fetches the recommended popular subscription accounts for a site as ResUnitListBean objects. The
 * caller's parameters are posted unchanged as form fields. The JSON array reply passes through
 * ResultMapper before each element is bound to the bean. No paging keys are added, so the call
 * returns whatever page size the server chooses for the given parameters.
 */
package com.evnedor.android.library.subscription.api.service;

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
 * 热门推荐的订阅号（StID站点）
 */
public class PopularListService extends BaseAsynCall<List<ResUnitListBean>> {

    interface Api {
        @POST("interface/SubscriptionAPI/GetPopularList.ashx")
        @FormUrlEncoded
        Observable<JSONArray> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public PopularListService() {
    }

    @Override
    public Observable<List<ResUnitListBean>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<ResUnitListBean>>() {
                    @Override
                    public List<ResUnitListBean> apply(JSONArray array) {
                        // Each array element becomes one ResUnitListBean by matching JSON keys to
                        // its setters; an empty reply array yields an empty list.
                        return array.toJavaList(ResUnitListBean.class);
                    }
                });
    }
}
