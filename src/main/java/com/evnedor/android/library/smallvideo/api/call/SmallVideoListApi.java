/*
 * Fetches one page of all small videos and converts the JSON array reply into SmallVideoModel
 * objects. call sends the caller's parameters through a GET and passes the reply through
 * ResultMapper. It then binds each array element to the model by matching keys to setters. It adds
 * no paging keys, so the caller must supply them.
 */
package com.evnedor.android.library.smallvideo.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 全部小视频（top每页条数，dtop已加载条数）
 */
public class SmallVideoListApi extends BaseAsynCall<List<SmallVideoModel>> {

    interface Api {
        @GET("interface/SmallVideoAPI/GetVideoList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public SmallVideoListApi() {
    }

    @Override
    public Observable<List<SmallVideoModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<SmallVideoModel>>() {
                    @Override
                    public List<SmallVideoModel> apply(JSONArray array) {
                        return array.toJavaList(SmallVideoModel.class);
                    }
                });
    }
}
