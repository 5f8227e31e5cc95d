/*
 * Loads one politics item by ID with a GET and returns it as a PoliticsInfoModel. The caller's
 * params go in the query string unchanged, the JSON reply passes through ResultMapper, and
 * fastjson maps the object onto the model.
 */
package com.evnedor.android.library.modules.api.call;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.Map;
import javax.inject.Inject;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 问政详情（ID）
 */
public class PoliticsDetailsCall extends BaseAsynCall<PoliticsInfoModel> {

    /**
     * GET endpoint; the caller must put the item's ID in params, since nothing is added here.
     */
    interface Api {
        @GET("interface/PoliticsAPI/GetPoliticsInfo.ashx")
        Observable<JSONObject> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public PoliticsDetailsCall() {
    }

    @Override
    public Observable<PoliticsInfoModel> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, PoliticsInfoModel>() {
                    @Override
                    public PoliticsInfoModel apply(JSONObject object) {
                        // Mapping is by property name, so missing reply fields keep the model's
                        // defaults.
                        return object.toJavaObject(PoliticsInfoModel.class);
                    }
                });
    }
}
