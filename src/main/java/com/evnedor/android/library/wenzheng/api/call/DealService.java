/*
 * Reads the same user question list as DealListCall. It sends a GET to the politics list endpoint
 * with the caller's parameters, passes the array answer through ResultMapper and turns it into
 * WenZhengDealModel objects. DealPresenter receives it together with the praise, urge and score
 * services.
 */
package com.evnedor.android.library.wenzheng.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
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
 * 用户的问政及办理状态（UserGUID，top，dtop）
 */
public class DealService extends BaseAsynCall<List<WenZhengDealModel>> {

    interface Api {
        @GET("interface/WenZhengAPI/GetUserPoliticsList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public DealService() {
    }

    @Override
    public Observable<List<WenZhengDealModel>> call(RequestParams params) {
        // Each call starts a new request; an empty array gives an empty list, not an error.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<WenZhengDealModel>>() {
                    @Override
                    public List<WenZhengDealModel> apply(JSONArray array) {
                        return array.toJavaList(WenZhengDealModel.class);
                    }
                });
    }
}
