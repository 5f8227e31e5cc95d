/*
 * Fetches a channel's ads over HTTP and passes them to the view. loadAds builds the query from its
 * three arguments and runs an AdCall through the base presenter's executor. AdCall sends a GET to
 * the ad list endpoint, unwraps the JSON array through ResultMapper and converts each element to
 * an ADModel. Success reaches onAdResult with the list and a null message; failure reaches it with
 * the error message and a null list.
 */
package com.evnedor.android.library.news.ui.list;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.model.models.ADModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 频道广告（CHID频道，ADType广告类型，IsIndexAD是否首页广告）
 */
@ComponentScope
public class AdPresenter extends BasePresenterImpl<AdContract.AdView> implements AdContract.Presenter {

    interface Api {
        @GET("interface/ADAPI/GetADList.ashx")
        Observable<JSONArray> list(@QueryMap Map<String, Object> params);
    }

    @Inject
    public AdPresenter() {
    }

    @Override
    public void loadAds(String channelId, String adType, String isIndexAd) {
        // The query keys are "CHID", "ADType" and "IsIndexAD", each taking the matching argument
        // as given.
        execute(new AdCall(), RequestParams.of("CHID", channelId).putString("ADType", adType).putString("IsIndexAD", isIndexAd),
                new AsynCallback<List<ADModel>>() {
                    @Override
                    public void onCallResponse(List<ADModel> response) {
                        getView().onAdResult(true, null, response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().onAdResult(false, e.getMessage(), null);
                    }
                });
    }

    static final class AdCall extends BaseAsynCall<List<ADModel>> {
        @Override
        public Observable<List<ADModel>> call(RequestParams params) {
            // The Retrofit interface is created against the service named "base", and the request
            // parameters become the query map.
            return http().call(Api.class, "base").list(HttpCallAdapter.params(params.getParams()))
                    .map(new ResultMapper<JSONArray>())
                    .map(new Function<JSONArray, List<ADModel>>() {
                        @Override
                        public List<ADModel> apply(JSONArray array) {
                            // fastjson builds one ADModel per array element, in order; an empty
                            // array yields an empty list.
                            return array.toJavaList(ADModel.class);
                        }
                    });
        }
    }
}
