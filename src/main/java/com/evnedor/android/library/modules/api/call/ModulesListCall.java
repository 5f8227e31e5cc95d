/*
 * Fetches the module list with a GET and returns it as ModulesModel objects. The caller's params
 * become query parameters with no user id added, the reply array passes through ResultMapper, and
 * then fastjson converts each element.
 */
package com.evnedor.android.library.modules.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.modules.model.ModulesModel;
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
 * 模块列表
 */
public class ModulesListCall extends BaseAsynCall<List<ModulesModel>> {

    /**
     * GET endpoint; each params entry becomes a query parameter.
     */
    interface Api {
        @GET("interface/ModuleAPI/GetModuleList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public ModulesListCall() {
    }

    @Override
    public Observable<List<ModulesModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<ModulesModel>>() {
                    @Override
                    public List<ModulesModel> apply(JSONArray array) {
                        // toJavaList converts element by element in order, so an empty array gives
                        // an empty list.
                        return array.toJavaList(ModulesModel.class);
                    }
                });
    }
}
