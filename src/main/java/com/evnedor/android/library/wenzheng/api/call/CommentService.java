/*
 * Fetches the question comments a user has posted. call sends the request parameters as a GET
 * query to the comment list endpoint, passes the JSON array answer through ResultMapper, and
 * converts each element to a WenZhengCommentModel with fastjson.
 */
package com.evnedor.android.library.wenzheng.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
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
 * 用户发表的问政评论（UserGUID，top，dtop）
 */
public class CommentService extends BaseAsynCall<List<WenZhengCommentModel>> {

    /**
     * The path is relative, so it resolves against the base URL of the client obtained with the
     * "base" key.
     */
    interface Api {
        @GET("interface/WenZhengAPI/GetUserCommentList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public CommentService() {
    }

    @Override
    public Observable<List<WenZhengCommentModel>> call(RequestParams params) {
        // Each entry of the parameter map becomes a query pair. An empty JSON array yields an
        // empty list, not an error.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<WenZhengCommentModel>>() {
                    @Override
                    public List<WenZhengCommentModel> apply(JSONArray array) {
                        return array.toJavaList(WenZhengCommentModel.class);
                    }
                });
    }
}
