/*
 * Fetches one activity's full detail as an HdDetailModel, including its publishing account and a
 * nested activity list. The Api method declares the model type directly, so the HTTP layer binds
 * the reply before ResultMapper runs, and no further mapping step follows.
 */
package com.evnedor.android.library.subscription.data.api;

import com.evnedor.android.library.subscription.db.HdDetailModel;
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
 * 活动详情（ID活动ID）
 */
public class HdDetailRemoteSource extends BaseAsynCall<HdDetailModel> {

    interface Api {
        @POST("interface/SubscriptionAPI/GetActivityDetail.ashx")
        @FormUrlEncoded
        Observable<HdDetailModel> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public HdDetailRemoteSource() {
    }

    @Override
    public Observable<HdDetailModel> call(RequestParams params) {
        // Nested ResUnitList and ProspectiveActivityList are filled by the same binding, so they
        // stay null when the reply lacks them.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<HdDetailModel>());
    }
}
