/*
 * Fetches the live channel list as an Observable. call turns the request parameters into a query
 * map and issues a GET through the framework's http client. It then passes the raw JSON array
 * through ResultMapper and converts it into LiveChannelModel objects.
 */
package com.evnedor.android.library.video.data.source;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.video.model.LiveChannelModel;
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
 * 直播频道列表（type频道类别，top每页条数，dtop已加载条数）
 */
public class ChannelRemoteSource extends BaseAsynCall<List<LiveChannelModel>> {

    /**
     * Retrofit interface; every entry of the map becomes a query parameter on the GET.
     */
    interface Api {
        @GET("interface/LiveAPI/GetLiveChannelList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public ChannelRemoteSource() {
    }

    @Override
    public Observable<List<LiveChannelModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<LiveChannelModel>>() {
                    @Override
                    public List<LiveChannelModel> apply(JSONArray array) {
                        // fastjson maps each array element to a LiveChannelModel in order; an
                        // empty array gives an empty list.
                        return array.toJavaList(LiveChannelModel.class);
                    }
                });
    }
}
