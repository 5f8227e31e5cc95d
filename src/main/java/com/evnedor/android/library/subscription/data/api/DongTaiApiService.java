/*
 * Fetches the news items published by one subscription account as NewsListModel objects from the
 * news module. The caller's map is posted as form fields. The JSON array reply passes through
 * ResultMapper, then fastjson's toJavaList binds each element into a new list in server order. The
 * account and paging values come only from the caller.
 */
package com.evnedor.android.library.subscription.data.api;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.news.model.NewsListModel;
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
 * 订阅号发布的动态（ResUnitID订阅号ID，top条数，dtop已取条数）
 */
public class DongTaiApiService extends BaseAsynCall<List<NewsListModel>> {

    interface Api {
        @POST("interface/SubscriptionAPI/GetResUnitNewsList.ashx")
        @FormUrlEncoded
        Observable<JSONArray> request(@FieldMap Map<String, Object> params);
    }

    @Inject
    public DongTaiApiService() {
    }

    @Override
    public Observable<List<NewsListModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONArray array) {
                        // An empty reply array yields an empty list rather than an error.
                        return array.toJavaList(NewsListModel.class);
                    }
                });
    }
}
