/*
 * Fetches one page of the leader list over HTTP and turns the returned JSON array into LeaderModel
 * objects. call sends the caller's RequestParams as query parameters to a GET, unwraps the raw
 * array with ResultMapper, then converts it to a list. Nothing is kept between calls.
 */
package com.evnedor.android.library.news.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.news.model.LeaderModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 领导列表（top每页条数，dtop已加载条数）
 */
public class LeaderListAsynCall extends BaseAsynCall<List<LeaderModel>> {

    /**
     * Retrofit interface resolved through http().call, under the key "base".
     */
    interface Api {
        @GET("interface/LeaderAPI/GetLeaderList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public LeaderListAsynCall() {
    }

    @Override
    public Observable<List<LeaderModel>> call(RequestParams params) {
        // Every entry of the params map becomes a query parameter through @QueryMap, so the paging
        // keys must already be set by the caller.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<LeaderModel>>() {
                    @Override
                    public List<LeaderModel> apply(JSONArray array) {
                        // fastjson converts each element in order, and an empty array gives an
                        // empty list.
                        return array.toJavaList(LeaderModel.class);
                    }
                });
    }
}
