/*
 * Records that the user has viewed a resource, posting the caller's parameters as a form. Unlike
 * the small-video calls, it reads no result flag. The JSON object from ResultMapper is handed back
 * as it is, so callers must inspect its fields themselves. It adds no user id, so UserGUID must
 * already be in the parameters.
 */
package com.evnedor.android.library.subscription.api.call;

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
 * 记录用户看过的资源（UserGUID用户，ID资源ID，ResourceGUID资源GUID，type资源类型，Remark备注）
 */
public class WatchApi extends BaseAsynCall<JSONObject> {

    interface Api {
        @POST("interface/SubscriptionAPI/AddWatch.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public WatchApi() {
    }

    @Override
    public Observable<JSONObject> call(RequestParams params) {
        // No further mapping is applied, so the observable emits the object ResultMapper yields.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>());
    }
}
