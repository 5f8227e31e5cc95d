/*
 * Drives the channel news list and reports every outcome to the IndexView through getView(). Page
 * loads and marquee news go through NewsCall, which returns NewsListModel lists from either the
 * list or the marquee endpoint. Votes and ad clicks go through PostCall, which returns a JSON
 * object from either the vote or the ad-click endpoint. Each call picks its endpoint by a
 * constructor flag, talks to the service named "base", and runs through the base presenter's
 * execute.
 */
package com.evnedor.android.library.news.ui.list;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.api.task.InsertStatusTask;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 频道新闻列表：refresh加载第一页并刷新滚动新闻，loadMore加载下一页（top每页条数，dtop已加载条数，chid频道）
 */
@ComponentScope
public class NewsListPresenter extends BasePresenterImpl<NewsListContract.IndexView> implements NewsListContract.Presenter {

    /**
     * Reads use GET with query parameters, while vote and ad click POST form fields.
     */
    interface Api {
        @GET("interface/NewsAPI/GetNewsList.ashx")
        Observable<JSONArray> list(@QueryMap Map<String, Object> params);

        @GET("interface/NewsAPI/GetMarqueeNews.ashx")
        Observable<JSONArray> marquee(@QueryMap Map<String, Object> params);

        @POST("interface/NewsAPI/Vote.ashx")
        @FormUrlEncoded
        Observable<JSONObject> vote(@FieldMap Map<String, Object> params);

        @POST("interface/ADAPI/Click.ashx")
        @FormUrlEncoded
        Observable<JSONObject> adClick(@FieldMap Map<String, Object> params);
    }

    @Inject
    public NewsListPresenter() {
    }

    @Override
    public void refresh(RequestParams params) {
        execute(new NewsCall(false), params, new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> response) {
                getView().refresh(true, null, response);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().refresh(false, e.getMessage(), null);
            }
        });
        // Right after the page request, refresh also fetches marquee news using only the "chid"
        // value from the same parameters. A marquee failure reports false with a null list and
        // leaves the page result alone.
        execute(new NewsCall(true), RequestParams.of("chid", params.get("chid")), new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> response) {
                getView().onMarqueeResult(true, response);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().onMarqueeResult(false, null);
            }
        });
    }

    @Override
    public void loadMore(RequestParams params) {
        execute(new NewsCall(false), params, new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> response) {
                // Results go to the view's load callback rather than refresh, so the view can tell
                // a next page from a first one.
                getView().load(true, null, response);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().load(false, e.getMessage(), null);
            }
        });
    }

    @Override
    public void reportAdClick(String adId, String opType, String sign) {
        // The ad click is sent with no callback, so neither success nor failure reaches the view.
        execute(new PostCall(false), RequestParams.of("ID", adId).putString("OPType", opType).putString("sign", sign), null);
    }

    @Override
    public void markRead(String key, int status) {
        // Read status is stored through InsertStatusTask with the key and status as given, again
        // without a callback.
        execute(new InsertStatusTask(), RequestParams.of("key", key).put("status", status), null);
    }

    @Override
    public void vote(final NewsListModel model, int vote) {
        // The vote posts the resource GUID, the vote value and the signed-in user's id from
        // AccountHelper.
        execute(new PostCall(true), RequestParams.of("ResourceGUID", model.getResourceGUID()).put("vote", vote)
                .putString("UserGUID", AccountHelper.getInstance().getUserId()), new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject response) {
                // The server's "result" integer becomes the vote state, so per the contract 0
                // means success and 1 means already voted.
                getView().onVoteResult(model, response.getIntValue("result"));
            }

            @Override
            public void onCallError(Throwable e) {
                // Any network or parse error reports -1, which the contract treats as a failure.
                getView().onVoteResult(model, -1);
            }
        });
    }

    static final class NewsCall extends BaseAsynCall<List<NewsListModel>> {
        private final boolean marquee;

        NewsCall(boolean marquee) {
            this.marquee = marquee;
        }

        @Override
        public Observable<List<NewsListModel>> call(RequestParams params) {
            Api api = http().call(Api.class, "base");
            Map<String, Object> query = HttpCallAdapter.params(params.getParams());
            // The flag picks the endpoint; for example, NewsCall(true) sends the query to the
            // marquee endpoint. ResultMapper then unwraps the array before each element becomes a
            // NewsListModel.
            return (marquee ? api.marquee(query) : api.list(query))
                    .map(new ResultMapper<JSONArray>())
                    .map(new Function<JSONArray, List<NewsListModel>>() {
                        @Override
                        public List<NewsListModel> apply(JSONArray array) {
                            return array.toJavaList(NewsListModel.class);
                        }
                    });
        }
    }

    /**
     * PostCall(true) posts to the vote endpoint and PostCall(false) to the ad-click endpoint. Both
     * send the parameters as form fields, and ResultMapper unwraps the reply.
     */
    static final class PostCall extends BaseAsynCall<JSONObject> {
        private final boolean vote;

        PostCall(boolean vote) {
            this.vote = vote;
        }

        @Override
        public Observable<JSONObject> call(RequestParams params) {
            Api api = http().call(Api.class, "base");
            Map<String, Object> fields = HttpCallAdapter.params(params.getParams());
            return (vote ? api.vote(fields) : api.adClick(fields)).map(new ResultMapper<JSONObject>());
        }
    }
}
