/*
 * Runs three use-case calls through the inherited execute and forwards each result to the attached
 * HallView. Each call maps both success and failure onto the same view method. The view therefore
 * learns of an error only through a false flag or a null list, never through the Throwable.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import com.evnedor.android.library.modules.data.call.GetPoliticsIndexCall;
import com.evnedor.android.library.modules.data.call.GetPoliticsInfoListCall;
import com.evnedor.android.library.modules.data.call.GetPoliticsInfoMoreCall;
import com.evnedor.android.library.modules.model.PoliticsIndexModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class WenZhengHallPresenter extends BasePresenterImpl<HallContract.HallView> implements HallContract.HallPresenter {
    @Inject
    protected GetPoliticsIndexCall indexUseCase;
    @Inject
    protected GetPoliticsInfoListCall infoUseCase;
    @Inject
    protected  GetPoliticsInfoMoreCall topUseCase;


    @Inject
    public WenZhengHallPresenter() {
    }

    @Override
    public void loadIndex() {
        // indexUseCase runs with null params. Any error becomes onIndexLoaded(false, null), which
        // the fragment shows as its error state.
        execute(indexUseCase, null, new AsynCallback<PoliticsIndexModel>() {
            @Override
            public void onCallResponse(PoliticsIndexModel politicsIndexModel) {
                getView().onIndexLoaded(true,politicsIndexModel);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().onIndexLoaded(false,null);
            }
        });
    }

    @Override
    public void loadInfoList() {
        // Same pattern for the info list: on error the view gets false and a null list.
        execute(infoUseCase, null, new AsynCallback<List<PoliticsInfoModel>>() {
            @Override
            public void onCallResponse(List<PoliticsInfoModel> politicsInfoModels) {
                getView().onInfoLoaded(true,politicsInfoModels);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().onInfoLoaded(false,null);
            }
        });
    }

    @Override
    public void loadMore(String top, String dtop) {
        // Sends both values under the keys "top" and "dtop". On error onMoreLoaded receives null,
        // which the fragment treats like an empty page.
        execute(topUseCase, RequestParams.of("top", top).putString("dtop",dtop), new AsynCallback<List<PoliticsInfoModel>>() {
            @Override
            public void onCallResponse(List<PoliticsInfoModel> politicsInfoModels) {
                getView().onMoreLoaded(politicsInfoModels);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().onMoreLoaded(null);
            }
        });
    }
}
