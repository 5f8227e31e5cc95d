/*
 * Fetches the units a user is responsible for handling. call sends the parameters as a GET query
 * to the political list endpoint, runs the JSON array answer through ResultMapper, and maps each
 * element to a WenZhengPoliticalModel. In the component it reaches WoDeWenZhengPresenter through
 * PoliticalListCall_Factory, alongside DealListCall.
 */
package com.evnedor.android.library.wenzheng.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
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
 * 用户负责办理的单位（UserGUID）
 */
public class PoliticalListCall extends BaseAsynCall<List<WenZhengPoliticalModel>> {

    interface Api {
        @GET("interface/WenZhengAPI/GetPoliticalList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public PoliticalListCall() {
    }

    @Override
    public Observable<List<WenZhengPoliticalModel>> call(RequestParams params) {
        // The caller's parameter map becomes the query; an empty array gives an empty list.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<WenZhengPoliticalModel>>() {
                    @Override
                    public List<WenZhengPoliticalModel> apply(JSONArray array) {
                        return array.toJavaList(WenZhengPoliticalModel.class);
                    }
                });
    }
}
