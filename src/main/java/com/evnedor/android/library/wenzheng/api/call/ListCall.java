/*
 * Generic calls for a path given at construction. ListCall itself sends a GET to the path and
 * turns the JSON array answer into a list of the given element type. The nested Get and Post
 * return the JSON object answer after ResultMapper, without conversion. All three share one
 * Retrofit interface whose methods take the path through @Url, obtained with the "base" key.
 */
package com.evnedor.android.library.wenzheng.api.call;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

/**
 * 问政页面的列表请求：GET path，答复的数组按type解析；Post为表单提交，答复原样给出
 */
public class ListCall<T> extends BaseAsynCall<List<T>> {

    interface Api {
        @GET
        Observable<JSONArray> list(@Url String path, @QueryMap Map<String, Object> params);

        /**
         * Same request as list, but typed for endpoints whose answer is a single JSON object.
         */
        @GET
        Observable<JSONObject> get(@Url String path, @QueryMap Map<String, Object> params);

        /**
         * FormUrlEncoded sends the parameters as form fields in the request body, not in the query
         * string.
         */
        @POST
        @FormUrlEncoded
        Observable<JSONObject> post(@Url String path, @FieldMap Map<String, Object> params);
    }

    private final String path;
    /**
     * Needed because the element type is erased at runtime; toJavaList uses this class to build
     * each element.
     */
    private final Class<T> type;

    public ListCall(String path, Class<T> type) {
        this.path = path;
        this.type = type;
    }

    @Override
    public Observable<List<T>> call(RequestParams params) {
        // Example: new ListCall<>("a/b.ashx", X.class) with params {top=10} sends GET
        // a/b.ashx?top=10 and yields one X per array element.
        return http().call(Api.class, "base").list(path, HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, List<T>>() {
                    @Override
                    public List<T> apply(JSONArray array) {
                        return array.toJavaList(type);
                    }
                });
    }

    /**
     * GET path，答复的对象原样给出
     */
    public static class Get extends BaseAsynCall<JSONObject> {
        private final String path;

        public Get(String path) {
            this.path = path;
        }

        @Override
        public Observable<JSONObject> call(RequestParams params) {
            return http().call(Api.class, "base").get(path, HttpCallAdapter.params(params.getParams()))
                    .map(new ResultMapper<JSONObject>());
        }
    }

    /**
     * POST path（表单），答复的对象原样给出
     */
    public static class Post extends BaseAsynCall<JSONObject> {
        private final String path;

        public Post(String path) {
            this.path = path;
        }

        @Override
        public Observable<JSONObject> call(RequestParams params) {
            return http().call(Api.class, "base").post(path, HttpCallAdapter.params(params.getParams()))
                    .map(new ResultMapper<JSONObject>());
        }
    }
}
