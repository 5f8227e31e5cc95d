/*
 * Fetches one user's political items in a single request and hands the list to the bound view.
 * loadPolitical sends UserGUID and the shared StID through the injected PoliticalService via the
 * inherited execute. There is no paging, so both callback paths end in showPoliticalList.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.wenzheng.api.call.PoliticalService;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.di.ComponentScope;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class PoliticalPresenter extends BasePresenterImpl<PoliticalContract.PoliticalContractView>
        implements PoliticalContract.PoliticalContractPresenter {

    @Inject
    public PoliticalPresenter() {
    }

    @Inject
    public PoliticalService politicalService;

    @Override
    public void loadPolitical(String userGuid) {
        RequestParams params = RequestParams.create().
                putString("UserGUID", userGuid).
                putString("StID", AppConstants.CommentPageParams.ST_ID);
        execute(politicalService, params, new AsynCallback<List<WenZhengPoliticalModel>>() {
            @Override
            public void onCallResponse(List<WenZhengPoliticalModel> list) {
                bindPolitical(list);
            }

            public void bindPolitical(List<WenZhengPoliticalModel> list) {
                getView().showPoliticalList(list);
            }

            @Override
            public void onCallError(Throwable e) {
                // A failed call reaches the view as a null list, not an empty one.
                getView().showPoliticalList(null);
            }
        });
    }
}
