/*
 * Loads the chat messages of one live stream as a list of LiveCommentSubModel. call() sends the
 * caller's parameters as a GET query. ResultMapper then handles the raw JSON array, and fastjson
 * converts each element into the model class.
 */
package com.evnedor.android.library.video.data.source;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.video.model.LiveCommentSubModel;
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
 * 一个直播的互动发言（ID直播ID，top每页条数，dtop已加载条数）
 */
public class ChatRemoteSource extends BaseAsynCall<List<LiveCommentSubModel>> {

    interface Api {
        @GET("interface/LiveAPI/GetChatList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public ChatRemoteSource() {
    }

    @Override
    public Observable<List<LiveCommentSubModel>> call(RequestParams params) {
        // "base" picks which configured server http() talks to, and HttpCallAdapter turns the
        // RequestParams into the query map.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<LiveCommentSubModel>>() {
                    @Override
                    public List<LiveCommentSubModel> apply(JSONArray array) {
                        // Fields are filled from matching JSON keys, and an empty array gives an
                        // empty list, not null.
                        return array.toJavaList(LiveCommentSubModel.class);
                    }
                });
    }
}
