/*
 * Lists activity sessions as HdHuodongModel objects. The caller's parameters are posted as form
 * fields to the prospective-list endpoint, and the JSON array reply passes through ResultMapper.
 * fastjson's toJavaList then binds each array element to one HdHuodongModel, keeping the order the
 * server sent and building a new list for each reply.
 */
package com.evnedor.android.library.subscription.data.api;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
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
 * 活动可报名的场次（ID活动ID）
 */
public class CcollectApiService extends BaseAsynCall<List<HdHuodongModel>> {

    interface Api {
        @POST("interface/SubscriptionAPI/GetProspectiveList.ashx")
        @FormUrlEncoded
        Observable<JSONArray> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public CcollectApiService() {
    }

    @Override
    public Observable<List<HdHuodongModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<HdHuodongModel>>() {
                    @Override
                    public List<HdHuodongModel> apply(JSONArray array) {
                        // Each subscription yields one list; an empty reply array becomes an empty
                        // list.
                        return array.toJavaList(HdHuodongModel.class);
                    }
                });
    }
}
