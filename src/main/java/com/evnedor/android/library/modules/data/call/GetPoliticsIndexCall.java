/*
 * Loads the politics hall front page as a single PoliticsIndexModel. call() sends the caller's
 * params as query parameters to the index endpoint, passes the reply through ResultMapper as one
 * JSONObject, and has fastjson bind that whole object onto the model.
 */
package com.evnedor.android.library.modules.data.call;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.model.PoliticsIndexModel;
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
 * 问政大厅首页：广告、机构类型、新闻与第一页问政
 */
public class GetPoliticsIndexCall extends BaseAsynCall<PoliticsIndexModel> {

    interface Api {
        @GET("interface/PoliticsAPI/GetPoliticsIndex.ashx")
        Observable<JSONObject> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public GetPoliticsIndexCall() {
    }

    @Override
    public Observable<PoliticsIndexModel> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, PoliticsIndexModel>() {
                    @Override
                    public PoliticsIndexModel apply(JSONObject object) {
                        // The result is one object, not a list; fastjson matches keys to model
                        // properties by name and skips keys the model lacks.
                        return object.toJavaObject(PoliticsIndexModel.class);
                    }
                });
    }
}
