/*
 * Builds request parameters for the deal list and the political-unit list and runs each call
 * through the inherited execute, with a callback that forwards the outcome to the view. For deals,
 * offset "0" goes to refresh and any other offset to load, on success and on error alike. For
 * units, success forwards the list and an error forwards null. The two call fields are filled by
 * WoDeWenZhengPresenter_MembersInjector, not by the constructor.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.wenzheng.api.call.DealListCall;
import com.evnedor.android.library.wenzheng.api.call.PoliticalListCall;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * @title : 我的问政
 */
@ComponentScope
public class WoDeWenZhengPresenter extends BasePresenterImpl<WoDeWenZhengContract.View2> implements WoDeWenZhengContract.Presenter {

    @Inject
    public DealListCall dealSource;

    @Inject
    public PoliticalListCall politicalSource;

    @Inject
    public WoDeWenZhengPresenter() {

    }

    @Override
    public void loadDealList(String offset, String pageSize, String userGuid) {

        // The server keys are UserGUID, dtop for the offset, top for the page size, and the fixed
        // StID.
        final RequestParams params = RequestParams.create()
                .putString("UserGUID",userGuid)
                .putString("dtop", offset)
                .putString("top", pageSize)
                .putString("StID", AppConstants.CommentPageParams.ST_ID);

        execute(dealSource, params, new AsynCallback<List<WenZhengDealModel>>() {

            @Override
            public void onCallResponse(List<WenZhengDealModel> data) {
                handleList(data);
            }

            @Override
            public void onCallError(Throwable error) {
                // The captured offset decides the target. Only the exact string "0" counts as a
                // refresh, so "00" or null would be reported through load.
                if ("0".equals(offset)) {
                    getView().refresh(false, null, null);
                } else {
                    getView().load(false, null, null);
                }
            }

            // Shared by the response path so that success uses the same offset test as errors.
            public void handleList(List<WenZhengDealModel> returnEntity) {
                if ("0".equals(offset)) {
                    getView().refresh(true, null, returnEntity);
                } else {
                    getView().load(true, null, returnEntity);
                }
            }
        });
    }

    @Override
    public void loadPoliticalList(String userGuid) {
        final RequestParams params = RequestParams.create()
                .putString("UserGUID",userGuid)
                .putString("StID", AppConstants.CommentPageParams.ST_ID);

        execute(politicalSource, params, new AsynCallback<List<WenZhengPoliticalModel>>() {

            @Override
            public void onCallResponse(List<WenZhengPoliticalModel> data) {
                handleList(data);
            }

            @Override
            public void onCallError(Throwable error) {
                // Errors are reported as null, which the activity treats like an empty list, so
                // previously joined unit IDs remain.
                getView().showPoliticalList(null);
            }

            public void handleList(List<WenZhengPoliticalModel> returnEntity) {
                getView().showPoliticalList(returnEntity);
            }
        });
    }
}
