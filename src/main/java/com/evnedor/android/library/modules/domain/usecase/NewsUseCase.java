/*
 * Fetches the news tied to a road condition and emits it as JSON text instead of model objects.
 * call() sends the caller's params as query parameters to the news endpoint, passes the reply
 * through ResultMapper as a JSONArray, and serialises that array back to a string.
 */
package com.evnedor.android.library.modules.domain.usecase;

import com.alibaba.fastjson.JSONArray;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.Map;
import javax.inject.Inject;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 路况的相关新闻（liveid路况ID），以新闻列表的JSON文本给出
 */
public class NewsUseCase extends BaseAsynCall<String> {

    interface Api {
        @GET("interface/TrafficAPI/GetNewsList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    @Inject
    public NewsUseCase() {
    }

    @Override
    public Observable<String> call(RequestParams params) {
        return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, String>() {
                    @Override
                    public String apply(JSONArray array) {
                        // Parsing is left to whoever consumes the string; an empty reply array
                        // becomes the text [].
                        return array.toJSONString();
                    }
                });
    }
}
