/*
 * Loads one page of comments on a road condition as TrafficCommentModel objects. call() forwards
 * the caller's params as query parameters to the comment list endpoint, passes the reply through
 * ResultMapper as a JSONArray, and converts each element with fastjson.
 */
package com.evnedor.android.library.modules.domain.usecase;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.modules.model.TrafficCommentModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 路况的评论（id路况ID，top每页条数，dtop已加载条数）
 */
public class CommentListUseCase extends BaseAsynCall<List<TrafficCommentModel>> {

    interface Api {
        @GET("interface/TrafficAPI/GetCommentList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public CommentListUseCase() {
    }

    @Override
    public Observable<List<TrafficCommentModel>> call(RequestParams params) {
        // Paging values are not tracked here; the caller raises dtop itself, e.g. after two pages
        // of 20 the next request sends id, top 20 and dtop 40.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<TrafficCommentModel>>() {
                    @Override
                    public List<TrafficCommentModel> apply(JSONArray array) {
                        return array.toJavaList(TrafficCommentModel.class);
                    }
                });
    }
}
