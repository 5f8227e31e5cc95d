/*
 * Loads a list of politics items as PoliticsInfoModel objects. call() forwards the caller's params
 * as query parameters to the info list endpoint, passes the reply through ResultMapper as a
 * JSONArray, and converts each element with fastjson.
 */
package com.evnedor.android.library.modules.data.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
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
 * 问政列表
 */
public class GetPoliticsInfoListCall extends BaseAsynCall<List<PoliticsInfoModel>> {

    interface Api {
        @GET("interface/PoliticsAPI/GetPoliticsInfoList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public GetPoliticsInfoListCall() {
    }

    @Override
    public Observable<List<PoliticsInfoModel>> call(RequestParams params) {
        // GetPoliticsInfoMoreCall hits the same endpoint with the same mapping; only the params
        // the caller passes tell the two requests apart.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<PoliticsInfoModel>>() {
                    @Override
                    public List<PoliticsInfoModel> apply(JSONArray array) {
                        // An empty reply array becomes an empty list, not null.
                        return array.toJavaList(PoliticsInfoModel.class);
                    }
                });
    }
}
