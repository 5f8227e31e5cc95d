/*
 * Loads one department's details for the attached view. loadDeptDetails sends the child ID as the
 * "DeptID" parameter through the injected PoliticsDeptDetailsCall, using the base class's execute.
 * It then forwards the outcome to the view: success passes the parsed model and failure passes
 * null, so the view handles both through showDeptDetails.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import com.evnedor.android.library.modules.api.call.PoliticsDeptDetailsCall;
import com.evnedor.android.library.modules.model.PoliticsDeptDetailsModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import javax.inject.Inject;

@ComponentScope
public class WenZhengDeptDetailsPresenter extends BasePresenterImpl<WenZhengDeptDetailsContract.View2> implements WenZhengDeptDetailsContract.Presenter {

    @Inject
    protected PoliticsDeptDetailsCall deptModel;

    @Inject
    public WenZhengDeptDetailsPresenter() {
    }

    @Override
    public void loadDeptDetails(String childID) {
        RequestParams params = RequestParams.of("DeptID", childID);
        execute(deptModel, params, new AsynCallback<PoliticsDeptDetailsModel>() {
            @Override
            public void onCallResponse(PoliticsDeptDetailsModel result) {
                handleDeptDetails(result);
            }

            public void handleDeptDetails(PoliticsDeptDetailsModel result) {
                getView().showDeptDetails(result);
            }

            @Override
            public void onCallError(Throwable cause) {
                // The cause is dropped, and the view receives null, which showDeptDetails treats
                // the same as a record without news.
                getView().showDeptDetails(null);
            }
        });
    }
}
