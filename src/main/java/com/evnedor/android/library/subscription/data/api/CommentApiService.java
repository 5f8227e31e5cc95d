/*
 * Posts a sign-up form and hands back the reply object itself. Unlike the list services, there is
 * no binding step: after ResultMapper the JSONObject reaches the caller untouched, so the caller
 * must read each key it needs and check for success itself.
 */
package com.evnedor.android.library.subscription.data.api;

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
 * 提交活动报名（ID场次ID，UserGUID用户，Name单位/姓名，Phone电话）；结果含result是否成功，成功时ID为报名单号，失败时message为原因
 */
public class CommentApiService extends BaseAsynCall<JSONObject> {

    interface Api {
        @POST("interface/SubscriptionAPI/AddSignUp.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public CommentApiService() {
    }

    @Override
    public Observable<JSONObject> call(RequestParams params) {
        // Subscribing twice posts the form twice, since each subscription issues a new request.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>());
    }
}
