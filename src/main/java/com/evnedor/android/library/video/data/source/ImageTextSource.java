/*
 * Loads the image-and-text entries of one live stream as a list of LiveImageTextModel. call() puts
 * the caller's parameters into a GET query and sends it through http() to the "base" server. The
 * JSON array reply goes through ResultMapper, and fastjson then converts it into the model list.
 * Unlike the posting calls in this package, it adds no user id.
 */
package com.evnedor.android.library.video.data.source;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.video.model.LiveImageTextModel;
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
 * 一个直播的图文发布（ID直播ID，top每页条数，dtop已加载条数）
 */
public class ImageTextSource extends BaseAsynCall<List<LiveImageTextModel>> {

    interface Api {
        @GET("interface/LiveAPI/GetNewsLiveList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public ImageTextSource() {
    }

    @Override
    public Observable<List<LiveImageTextModel>> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<LiveImageTextModel>>() {
                    @Override
                    public List<LiveImageTextModel> apply(JSONArray array) {
                        // Each element becomes a LiveImageTextModel by matching JSON keys, and an
                        // empty reply array gives an empty list.
                        return array.toJavaList(LiveImageTextModel.class);
                    }
                });
    }
}
