/*
 * Pages through the comments on one politics item with a GET, passing the caller's params as query
 * parameters. The reply array passes through ResultMapper, and fastjson then turns it into
 * PoliticsCommentModel objects. No user id is added here.
 */
package com.evnedor.android.library.modules.api.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.modules.model.PoliticsCommentModel;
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
 * 问政的评论（rid问政ID，num每页条数，drop已加载条数）
 */
public class PoliticsCommentListCall extends BaseAsynCall<List<PoliticsCommentModel>> {

    /**
     * GET endpoint; rid, num and drop go in the query string as supplied.
     */
    interface Api {
        @GET("interface/PoliticsAPI/GetCommentList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public PoliticsCommentListCall() {
    }

    @Override
    public Observable<List<PoliticsCommentModel>> call(RequestParams params) {
        // For paging, drop counts the rows already loaded; for example, after two pages with num
        // 10, the next request sends drop 20.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<PoliticsCommentModel>>() {
                    @Override
                    public List<PoliticsCommentModel> apply(JSONArray array) {
                        // The conversion keeps order, and an empty array gives an empty list,
                        // which callers can treat as the end of the data.
                        return array.toJavaList(PoliticsCommentModel.class);
                    }
                });
    }
}
