/*
 * Sends one tracking record to the server as a form-encoded POST on the "base" HTTP client, then
 * emits the JSON object returned after ResultMapper. Every entry of the caller's RequestParams
 * becomes a form field, and the repository adds no fields of its own.
 */
package com.evnedor.android.library.news.data.call;

import com.alibaba.fastjson.JSONObject;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;
import javax.inject.Inject;

/**
 * 上报一条埋点记录
 */
public class ReportRepository extends BaseAsynCall<JSONObject> {

    interface Api {
        @POST("interface/LogAPI/AddRequestLog.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public ReportRepository() {
    }

    @Override
    public Observable<JSONObject> call(RequestParams params) {
        // POST with FieldMap puts the params in the request body instead of the URL, so long
        // values do not lengthen the address.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>());
    }
}
