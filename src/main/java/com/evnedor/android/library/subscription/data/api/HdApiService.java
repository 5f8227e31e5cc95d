/*
 * Fetches a list of activities as HudongModel objects. The caller's parameters are posted as form
 * fields to the activity-list endpoint. The JSON array reply passes through ResultMapper and is
 * then bound element by element with fastjson's toJavaList into a new list, in the order received.
 */
package com.evnedor.android.library.subscription.data.api;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 活动列表（from来源，type活动ID，列出与之相关的活动）
 */
public class HdApiService extends BaseAsynCall<List<HudongModel>> {

    interface Api {
        @POST("interface/SubscriptionAPI/GetActivityList.ashx")
        @FormUrlEncoded
        Observable<JSONArray> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public HdApiService() {
    }

    @Override
    public Observable<List<HudongModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<HudongModel>>() {
                    @Override
                    public List<HudongModel> apply(JSONArray array) {
                        // HudongModel is also the element type of HdDetailModel's
                        // ProspectiveActivityList; an empty array gives an empty list.
                        return array.toJavaList(HudongModel.class);
                    }
                });
    }
}
