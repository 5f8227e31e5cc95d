/*
 * Places a sign-up order for an activity and returns the resulting OrderModel. Parameters,
 * including any amount, are posted exactly as the caller supplied them. The Api method declares
 * OrderModel directly, so the HTTP layer binds the reply before ResultMapper runs, and nothing
 * else transforms it.
 */
package com.evnedor.android.library.subscription.data.api;

import com.evnedor.android.library.subscription.db.OrderModel;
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
 * 活动报名下单（type、ID活动ID、Money金额、UserGUID用户）；结果为订单
 */
public class HudongSignUpApiService extends BaseAsynCall<OrderModel> {

    interface Api {
        @POST("interface/SubscriptionAPI/AddSignUpOrder.ashx")
        @FormUrlEncoded
        Observable<OrderModel> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public HudongSignUpApiService() {
    }

    @Override
    public Observable<OrderModel> call(RequestParams params) {
        // Each subscription sends a new order request.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<OrderModel>());
    }
}
