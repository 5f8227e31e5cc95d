/*
 * Fetches the whole channel catalogue as one GET request on the "base" HTTP client. The caller's
 * RequestParams become the query string unchanged. The response passes through ResultMapper as a
 * JSON array, and fastjson then turns each element into a ParentChannelModel with its nested child
 * list.
 */
package com.evnedor.android.library.news.data.call;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.news.model.ParentChannelModel;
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
 * 全部频道，按上级频道分组
 */
public class ChannelRepository extends BaseAsynCall<List<ParentChannelModel>> {

    interface Api {
        @GET("interface/ChannelAPI/GetAllChannelList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public ChannelRepository() {
    }

    @Override
    public Observable<List<ParentChannelModel>> call(RequestParams params) {
        // Unlike TopChannelRepository, nothing is written to the local database here; the list
        // only goes to the subscriber. An error from the request or either map step ends the
        // stream with that error.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<ParentChannelModel>>() {
                    @Override
                    public List<ParentChannelModel> apply(JSONArray array) {
                        return array.toJavaList(ParentChannelModel.class);
                    }
                });
    }
}
