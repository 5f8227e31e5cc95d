/*
 * Fetches one subscription account's detail as a ResUnitListBean. The Api interface declares the
 * bean type directly, so the HTTP layer binds the reply before ResultMapper runs. No second
 * mapping step is needed, unlike the list services that bind in a separate map.
 */
package com.evnedor.android.library.subscription.data.api;

import com.evnedor.android.library.subscription.db.ResUnitListBean;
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
 * 订阅号（发布单位）详情（ResUnitID）
 */
public class DetailApiService extends BaseAsynCall<ResUnitListBean> {

    interface Api {
        @POST("interface/SubscriptionAPI/GetResUnitDetail.ashx")
        @FormUrlEncoded
        Observable<ResUnitListBean> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public DetailApiService() {
    }

    @Override
    public Observable<ResUnitListBean> call(RequestParams params) {
        // ResultMapper is typed to the bean here, so whatever it does works on the already-bound
        // object.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<ResUnitListBean>());
    }
}
