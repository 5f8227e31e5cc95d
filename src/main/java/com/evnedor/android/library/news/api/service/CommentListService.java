/*
 * Loads one page of comments for a resource and converts the JSON array into NewsCommentModel
 * objects. call forwards all of the caller's params as GET query parameters, unwraps the response
 * with ResultMapper, then maps the array to a list. No user id is added here, unlike the posting
 * and like calls.
 */
package com.evnedor.android.library.news.api.service;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.news.model.NewsCommentModel;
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
 * 评论列表（rid资源GUID，num每页条数，drop已加载条数）
 */
public class CommentListService extends BaseAsynCall<List<NewsCommentModel>> {

    interface Api {
        @GET("interface/CommentAPI/GetCommentList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public CommentListService() {
    }

    @Override
    public Observable<List<NewsCommentModel>> call(RequestParams params) {
        // Paging depends entirely on the num and drop values the caller puts into params.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<NewsCommentModel>>() {
                    @Override
                    public List<NewsCommentModel> apply(JSONArray array) {
                        // An empty array yields an empty list, which callers can treat as the end
                        // of the pages.
                        return array.toJavaList(NewsCommentModel.class);
                    }
                });
    }
}
