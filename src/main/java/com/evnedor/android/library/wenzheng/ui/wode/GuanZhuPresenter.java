/*
 * Loads a user's followed items one page at a time for a GuanZhuContractView. loadFollows sends
 * UserGUID, dtop, top and the shared StID through the injected GuanZhuService via the inherited
 * execute. The anonymous callback routes the list by dtop: "0" goes to refresh, and any other
 * value goes to load. Failures take the same route with false and a null list.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.wenzheng.api.call.GuanZhuService;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.di.ComponentScope;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class GuanZhuPresenter extends BasePresenterImpl<GuanZhuContract.GuanZhuContractView>
        implements GuanZhuContract.GuanZhuContractPresenter {

    @Inject
    public GuanZhuPresenter() {
    }

    /**
     * Set by the members injector after construction; loadFollows passes it to execute as is.
     */
    @Inject
    public GuanZhuService guanZhuService;

    @Override
    public void loadFollows(String userGuid, final String dtop, String top) {
        RequestParams params = RequestParams.create().putString("UserGUID", userGuid).
                putString("dtop", dtop).
                putString("top", top).
                putString("StID", AppConstants.CommentPageParams.ST_ID);
        execute(guanZhuService, params, new AsynCallback<List<WenZhengInforModel>>() {
            @Override
            public void onCallResponse(List<WenZhengInforModel> list) {
                bindFollows(list);
            }

            public void bindFollows(List<WenZhengInforModel> list) {
                // a dtop of "0" is the first page, which replaces the list
                if ("0".equals(dtop)) {
                    getView().refresh(true, null, list);
                } else {
                    getView().load(true, null, list);
                }
            }

            @Override
            public void onCallError(Throwable e) {
                if ("0".equals(dtop)) {
                    getView().refresh(false, null, null);
                } else {
                    getView().load(false, null, null);
                }
            }
        });
    }
}
