/*
 * Loads one page of VOD columns: RequestParams become the query parameters of a GET to
 * GetProgramList.ashx, and the JSON array in the reply becomes a list of VodListModel.
 */
package com.evnedor.android.library.video.data.source;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.video.model.VodListModel;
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
 * 点播栏目列表（type栏目类别，top每页条数，dtop已加载条数）
 */
public class VodListSource extends BaseAsynCall<List<VodListModel>> {

    /**
     * Retrofit interface handed to http().call with the key "base".
     */
    interface Api {
        @GET("interface/VodAPI/GetProgramList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public VodListSource() {
    }

    @Override
    public Observable<List<VodListModel>> call(RequestParams params) {
        // ResultMapper runs on the raw array before conversion; if either map step throws,
        // subscribers get onError instead of a list.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<VodListModel>>() {
                    @Override
                    public List<VodListModel> apply(JSONArray array) {
                        // One VodListModel per array element, filled by fastjson; an empty array
                        // gives an empty list.
                        return array.toJavaList(VodListModel.class);
                    }
                });
    }
}
