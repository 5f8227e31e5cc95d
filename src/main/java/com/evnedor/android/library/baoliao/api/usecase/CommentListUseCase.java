/*
 * Fetches one page of comments for a baoliao. Call adds the current user's ID to the caller's
 * query params and issues a GET through the Api from http(). It then passes the JSON array through
 * ResultMapper and converts each element to BaoliaoCommentModel.
 */
package com.evnedor.android.library.baoliao.api.usecase;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.model.helper.AccountHelper;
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
 * 爆料的评论（rid爆料ID，num每页条数，drop已加载条数），回复在SubList中
 */
public class CommentListUseCase extends BaseAsynCall<List<BaoliaoCommentModel>> {

    interface Api {
        @GET("interface/RevelationManagementAPI/GetCommentList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public CommentListUseCase() {
    }

    @Override
    public Observable<List<BaoliaoCommentModel>> call(RequestParams params) {
        // The user ID goes into the same map as the caller's paging values, so it is sent as a URL
        // query parameter alongside rid, num and drop.
        params.putString("UserGUID", AccountHelper.getInstance().getUserId());
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<BaoliaoCommentModel>>() {
                    @Override
                    public List<BaoliaoCommentModel> apply(JSONArray array) {
                        // fastjson converts each element, including any nested SubList array, into
                        // BaoliaoCommentModel. An empty array gives an empty list.
                        return array.toJavaList(BaoliaoCommentModel.class);
                    }
                });
    }
}
