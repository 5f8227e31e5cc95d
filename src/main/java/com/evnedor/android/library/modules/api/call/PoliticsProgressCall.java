/*
 * Emits the politics items the signed-in user has raised, as PoliticsInfoModel objects. call()
 * adds the current user id to the caller's params, sends them as query parameters to the progress
 * endpoint, passes the reply through ResultMapper as a JSONArray, and converts each element with
 * fastjson.
 */
package com.evnedor.android.library.modules.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.model.helper.AccountHelper;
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
 * 当前用户所提问政的办理进度
 */
public class PoliticsProgressCall extends BaseAsynCall<List<PoliticsInfoModel>> {

    interface Api {
        /**
         * Each map entry becomes a query parameter; Retrofit throws if a key or value in the map
         * is null.
         */
        @GET("interface/PoliticsAPI/GetProgressList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public PoliticsProgressCall() {
    }

    @Override
    public Observable<List<PoliticsInfoModel>> call(RequestParams params) {
        // Must precede getParams() below so the user id, read at call time, goes out with the
        // query.
        params.putString("UserGUID", AccountHelper.getInstance().getUserId());
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<PoliticsInfoModel>>() {
                    @Override
                    public List<PoliticsInfoModel> apply(JSONArray array) {
                        return array.toJavaList(PoliticsInfoModel.class);
                    }
                });
    }
}
