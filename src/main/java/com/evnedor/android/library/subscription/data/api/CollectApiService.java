/*
 * Lists the users signed up for an activity as BmuserModel objects, each carrying a name and an
 * icon. Parameters are posted unchanged as form fields. The JSON array reply passes through
 * ResultMapper and is then bound with fastjson's toJavaList, which builds a new list in the
 * server's order. Paging values are whatever the caller put in its map.
 */
package com.evnedor.android.library.subscription.data.api;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.subscription.db.BmuserModel;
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
 * 活动的报名用户（ID活动ID，top条数，dtop已取条数）
 */
public class CollectApiService extends BaseAsynCall<List<BmuserModel>> {

    interface Api {
        @POST("interface/SubscriptionAPI/GetSignUpUserList.ashx")
        @FormUrlEncoded
        Observable<JSONArray> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public CollectApiService() {
    }

    @Override
    public Observable<List<BmuserModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<BmuserModel>>() {
                    @Override
                    public List<BmuserModel> apply(JSONArray array) {
                        // Keys in an element that BmuserModel has no setter for are not bound.
                        return array.toJavaList(BmuserModel.class);
                    }
                });
    }
}
