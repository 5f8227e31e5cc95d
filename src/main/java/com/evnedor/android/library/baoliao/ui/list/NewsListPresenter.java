/*
 * Loads pages of revelations and toggles the current user's like on one item. loadList and
 * loadMoreList run the same ListCall and differ only in the view callback: refresh for the first
 * page and load for later pages. Each callback gets a success flag, an error message or the parsed
 * list. Like and unlike go through the injected use cases with the item ID, and any error reaches
 * the view as false. All requests go through the inherited execute, which uses the executor that
 * the members injector sets.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.baoliao.api.usecase.AddZanUseCase;
import com.evnedor.android.library.baoliao.api.usecase.DeleteZanUseCase;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.helper.AccountHelper;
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
 * 爆料列表：第一页与下一页（ClassID栏目，stid站点，top每页条数，dtop已加载条数），当前用户的赞与取消赞
 */
@ComponentScope
public class NewsListPresenter extends BasePresenterImpl<BaoliaoListContract.View2> implements BaoliaoListContract.Presenter {

    /**
     * The Retrofit endpoint returns the raw JSON array. Its query map carries the caller's
     * RequestParams plus UserGUID.
     */
    interface Api {
        @GET("interface/RevelationManagementAPI/GetRevelationList.ashx")
        Observable<JSONArray> request(@QueryMap Map<String, Object> params);
    }

    /**
     * These are set by member injection after construction, so they are null until the injector
     * has run.
     */
    @Inject
    protected AddZanUseCase addZanUseCase;
    @Inject
    protected DeleteZanUseCase deleteZanUseCase;

    @Inject
    public NewsListPresenter() {
    }

    @Override
    public void loadList(RequestParams requestParams) {
        execute(new ListCall(), requestParams, new AsynCallback<List<BaoliaoModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoModel> response) {
                // On success the view gets a null message. On error it gets the exception message,
                // which can itself be null.
                getView().refresh(true, null, response);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().refresh(false, e.getMessage(), null);
            }
        });
    }

    @Override
    public void loadMoreList(RequestParams requestParams) {
        execute(new ListCall(), requestParams, new AsynCallback<List<BaoliaoModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoModel> response) {
                getView().load(true, null, response);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().load(false, e.getMessage(), null);
            }
        });
    }

    @Override
    public void addRevelationPoint(String ID) {
        execute(addZanUseCase, RequestParams.of("ID", ID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                // The use case's Boolean is passed through as is, so a false result and a failed
                // request look the same to the view.
                getView().addZan(response);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().addZan(false);
            }
        });
    }

    @Override
    public void removeRevelationPoint(String ID) {
        execute(deleteZanUseCase, RequestParams.of("ID", ID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                getView().deleteZan(response);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().deleteZan(false);
            }
        });
    }

    /**
     * 爆料列表，带上当前用户以得到其是否赞过（IsExsitPoint）
     */
    static final class ListCall extends BaseAsynCall<List<BaoliaoModel>> {
        @Override
        public Observable<List<BaoliaoModel>> call(RequestParams params) {
            // UserGUID is added on every page request so the server can fill IsExsitPoint for this
            // user.
            params.putString("UserGUID", AccountHelper.getInstance().getUserId());
            // The response first passes through ResultMapper, then fastjson maps each array
            // element onto BaoliaoModel through its setters.
            return http().call(Api.class, "base").request(HttpCallAdapter.params(params.getParams()))
                    .map(new ResultMapper<JSONArray>())
                    .map(new Function<JSONArray, List<BaoliaoModel>>() {
                        @Override
                        public List<BaoliaoModel> apply(JSONArray array) {
                            return array.toJavaList(BaoliaoModel.class);
                        }
                    });
        }
    }
}
