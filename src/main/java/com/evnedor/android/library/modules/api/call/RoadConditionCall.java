/*
 * Emits the road-condition list as RoadConditionModel objects. call() forwards the caller's params
 * untouched as query parameters to the traffic list endpoint, passes the reply through
 * ResultMapper as a JSONArray, and lets fastjson convert every element.
 */
package com.evnedor.android.library.modules.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 路况列表
 */
public class RoadConditionCall extends BaseAsynCall<List<RoadConditionModel>> {

    interface Api {
        @GET("interface/TrafficAPI/GetTrafficList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public RoadConditionCall() {
    }

    @Override
    public Observable<List<RoadConditionModel>> call(RequestParams params) {
        // No user id is added here, unlike the comment, reply and like calls; every query key must
        // come from the caller.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<RoadConditionModel>>() {
                    @Override
                    public List<RoadConditionModel> apply(JSONArray array) {
                        // An empty reply array gives an empty list rather than null.
                        return array.toJavaList(RoadConditionModel.class);
                    }
                });
    }
}
