/*
 * Loads one page of a VOD column's programmes: RequestParams become query parameters of a GET to
 * GetProgramContentList.ashx, and the JSON array in the reply becomes a VodProgramModel list.
 */
package com.evnedor.android.library.video.data.source;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.video.model.VodProgramModel;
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
 * 点播栏目的节目（ID栏目ID，year、month所选年月，top每页条数，dtop已加载条数）
 */
public class VodChildLocalSource extends BaseAsynCall<List<VodProgramModel>> {

    /**
     * Retrofit interface handed, with the key "base", to http().call.
     */
    interface Api {
        @GET("interface/VodAPI/GetProgramContentList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public VodChildLocalSource() {
    }

    @Override
    public Observable<List<VodProgramModel>> call(RequestParams params) {
        // ResultMapper sees the raw array first; an exception in either map step reaches
        // subscribers as onError, not as a list.
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<VodProgramModel>>() {
                    @Override
                    public List<VodProgramModel> apply(JSONArray array) {
                        // One VodProgramModel per array element; an empty array yields an empty
                        // list.
                        return array.toJavaList(VodProgramModel.class);
                    }
                });
    }
}
