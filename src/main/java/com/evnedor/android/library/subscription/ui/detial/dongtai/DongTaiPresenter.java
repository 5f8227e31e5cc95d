/*
 * Fetches one page of a subscription account's news and sends the answer to the list view: refresh
 * for the first page and load for later ones. fetchList sends the account id, plus top and dtop as
 * strings. isRefresh only decides which view method receives the result.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.subscription.data.api.DongTaiApiService;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * 订阅号的动态：按订阅号ID分页取其发布的新闻，结果经refresh（第一页）或load（下一页）回到列表
 */
@ComponentScope
public class DongTaiPresenter extends BasePresenterImpl<ListContract.ListView2> {

    @Inject
    DongTaiApiService listService;

    @Inject
    public DongTaiPresenter() {
    }

    /**
     * top is the page size and dtop the offset that the fragment passes. For example, pageSize 10
     * with offset 20 sends top=10 and dtop=20.
     */
    public void fetchList(final boolean isRefresh, String resUnitId, int top, int dtop) {
        execute(listService, RequestParams.create().putString("ResUnitID", resUnitId)
                        .putString("top", String.valueOf(top)).putString("dtop", String.valueOf(dtop)),
                new AsynCallback<List<NewsListModel>>() {
                    @Override
                    public void onCallResponse(List<NewsListModel> response) {
                        if (isRefresh) {
                            getView().refresh(true, "", response);
                        } else {
                            getView().load(true, "", response);
                        }
                    }

                    @Override
                    public void onCallError(Throwable t) {
                        if (isRefresh) {
                            // On failure the view gets false, the error message (which can be
                            // null), and a null list.
                            getView().refresh(false, t.getMessage(), null);
                        } else {
                            getView().load(false, t.getMessage(), null);
                        }
                    }
                });
    }
}
