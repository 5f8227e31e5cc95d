/*
 * Fetches the latest releases from followed subscription accounts as LatestReleaseModel objects.
 * Unlike the small-video list calls, which use GET, this endpoint takes its parameters as form
 * fields in a POST body. The caller's user, site and paging values are sent unchanged. The JSON
 * array reply passes through ResultMapper before each element is bound to the model.
 */
package com.evnedor.android.library.subscription.api.service;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.subscription.db.LatestReleaseModel;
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
 * 关注的订阅号的最新发布（UserGUID用户，StID站点，top条数，dtop已取条数）
 */
public class LatestListService extends BaseAsynCall<List<LatestReleaseModel>> {

    interface Api {
        @POST("interface/SubscriptionAPI/GetLatestReleaseList.ashx")
        @FormUrlEncoded
        Observable<JSONArray> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public LatestListService() {
    }

    @Override
    public Observable<List<LatestReleaseModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<LatestReleaseModel>>() {
                    @Override
                    public List<LatestReleaseModel> apply(JSONArray array) {
                        // An empty array gives an empty list; each element becomes one
                        // LatestReleaseModel, with JSON keys matched to its setters and missing
                        // keys left unset.
                        return array.toJavaList(LatestReleaseModel.class);
                    }
                });
    }
}
