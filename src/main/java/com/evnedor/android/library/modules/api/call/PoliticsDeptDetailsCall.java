/*
 * Loads the details of one politics department with a GET. The caller's params, with DeptID,
 * become query parameters, the JSON reply passes through ResultMapper, and fastjson then maps it
 * onto PoliticsDeptDetailsModel.
 */
package com.evnedor.android.library.modules.api.call;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.model.PoliticsDeptDetailsModel;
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
 * 问政机构详情（DeptID）：机构新闻与问政
 */
public class PoliticsDeptDetailsCall extends BaseAsynCall<PoliticsDeptDetailsModel> {

    /**
     * GET endpoint; the params map becomes the query string with no user id added.
     */
    interface Api {
        @GET("interface/PoliticsAPI/GetDeptDetails.ashx")
        Observable<JSONObject> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public PoliticsDeptDetailsCall() {
    }

    @Override
    public Observable<PoliticsDeptDetailsModel> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, PoliticsDeptDetailsModel>() {
                    @Override
                    public PoliticsDeptDetailsModel apply(JSONObject object) {
                        // toJavaObject fills the model by property name, so reply fields the model
                        // doesn't declare are ignored and absent ones stay at their defaults.
                        return object.toJavaObject(PoliticsDeptDetailsModel.class);
                    }
                });
    }
}
