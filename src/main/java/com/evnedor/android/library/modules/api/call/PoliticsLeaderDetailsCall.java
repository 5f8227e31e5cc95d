/*
 * Loads one leader's details by ID with a GET and returns them as a PoliticsLeaderDetailsModel.
 * The caller's params are sent as query parameters without a user id, the JSON reply passes
 * through ResultMapper, and fastjson converts the object.
 */
package com.evnedor.android.library.modules.api.call;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.model.PoliticsLeaderDetailsModel;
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
 * 领导详情（ID）
 */
public class PoliticsLeaderDetailsCall extends BaseAsynCall<PoliticsLeaderDetailsModel> {

    /**
     * GET endpoint; the params map, including the leader's ID, becomes the query string.
     */
    interface Api {
        @GET("interface/PoliticsAPI/GetLeaderDetails.ashx")
        Observable<JSONObject> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public PoliticsLeaderDetailsCall() {
    }

    @Override
    public Observable<PoliticsLeaderDetailsModel> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, PoliticsLeaderDetailsModel>() {
                    @Override
                    public PoliticsLeaderDetailsModel apply(JSONObject object) {
                        // Conversion is by property name, so reply fields the model lacks are
                        // dropped and absent ones stay at their defaults.
                        return object.toJavaObject(PoliticsLeaderDetailsModel.class);
                    }
                });
    }
}
