/*
 * Sends a follow request for one subscription account and reduces the server's reply to a success
 * flag. The caller's RequestParams map is posted as form fields. The reply passes through the
 * shared ResultMapper, then a second step reads "result" and, on true, records the account ID in
 * SubscriptionCache so the local follow list matches the server.
 */
package com.evnedor.android.library.subscription.data.api;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.SubscriptionCache;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

import javax.inject.Inject;

/**
 * 关注订阅号（ID订阅号ID，UserGUID用户）；结果为是否成功，成功时记入本地的关注列表（SubscriptionCache）
 */
public class AddFollowService extends BaseAsynCall<Boolean> {

    interface Api {
        @POST("interface/SubscriptionAPI/AddFollow.ashx")
        @FormUrlEncoded
        Observable<JSONObject> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public AddFollowService() {
    }

    /**
     * params is final because the inner Function reads its ID after the reply arrives; nothing is
     * posted until the returned Observable is subscribed.
     */
    @Override
    public Observable<Boolean> call(final RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject object) {
                        // fastjson's getBooleanValue gives false when "result" is missing, so such
                        // a reply counts as failure and the cache is left alone.
                        boolean done = object.getBooleanValue("result");
                        if (done) {
                            // Example: ID=12 with result true adds "12"; a missing ID is turned
                            // into the text "null" by String.valueOf.
                            SubscriptionCache.addGuanzhuById(String.valueOf(params.getParams().get("ID")));
                        }
                        return done;
                    }
                });
    }
}
