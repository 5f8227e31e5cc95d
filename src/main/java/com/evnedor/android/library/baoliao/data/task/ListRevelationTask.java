/*
 * Loads the baoliao a user has published. Call sends the caller's params unchanged as GET query
 * parameters through the Api from http(). It then passes the JSON array through ResultMapper and
 * converts each element to BaoliaoModel.
 */
package com.evnedor.android.library.baoliao.data.task;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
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
 * 用户发表的爆料（UserGUID）
 */
public class ListRevelationTask extends BaseAsynCall<List<BaoliaoModel>> {

    interface Api {
        @GET("interface/RevelationManagementAPI/GetRevelationListByUserGUID.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public ListRevelationTask() {
    }

    @Override
    public Observable<List<BaoliaoModel>> call(RequestParams params) {
        // Unlike the other calls here, no user ID is added, so the caller must put UserGUID into
        // params itself.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<BaoliaoModel>>() {
                    @Override
                    public List<BaoliaoModel> apply(JSONArray array) {
                        // An empty array yields an empty list. Elements are filled through
                        // BaoliaoModel's setters, so every field arrives as a String.
                        return array.toJavaList(BaoliaoModel.class);
                    }
                });
    }
}
