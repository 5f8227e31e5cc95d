/*
 * Fetches the departments with their leaders as one list with a GET. The caller's params go in the
 * query string unchanged, the reply array passes through ResultMapper, and fastjson then converts
 * each element to a PoliticsDeptModel.
 */
package com.evnedor.android.library.modules.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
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
 * 各机构及其领导
 */
public class PoliticsLeaderListCall extends BaseAsynCall<List<PoliticsDeptModel>> {

    /**
     * GET endpoint; no user id or paging fields are added, so whatever the caller puts in params
     * is sent as it is.
     */
    interface Api {
        @GET("interface/PoliticsAPI/GetLeaderList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public PoliticsLeaderListCall() {
    }

    @Override
    public Observable<List<PoliticsDeptModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<PoliticsDeptModel>>() {
                    @Override
                    public List<PoliticsDeptModel> apply(JSONArray array) {
                        // Elements are converted in reply order, and an empty array yields an
                        // empty list rather than null.
                        return array.toJavaList(PoliticsDeptModel.class);
                    }
                });
    }
}
