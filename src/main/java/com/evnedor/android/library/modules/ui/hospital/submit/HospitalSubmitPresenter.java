/*
 * Sends a booking request. submit packs its nine string arguments into RequestParams under fixed
 * keys, runs the injected HospitalAddOrderCall through the base class's execute, and passes the
 * outcome to the view's hospitalAddOrder. HospitalSubmitPresenterInjector sets orderSource and the
 * base executor after construction.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import com.evnedor.android.library.modules.api.call.HospitalAddOrderCall;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import javax.inject.Inject;

@ComponentScope
public class HospitalSubmitPresenter extends BasePresenterImpl<HospitalSubmitContract.SubmitView> implements
        HospitalSubmitContract.SubmitPresenter {

    @Inject
    protected HospitalAddOrderCall orderSource;

    /**
     * Takes no arguments; the injector fills the fields after the object is built.
     */
    @Inject
    public HospitalSubmitPresenter() {
    }

    @Override
    public void submit(String hospitalId, String rosteredId, String shiftId, String name, String sexCode, String mobile, String birthDay, String idNumber, String cardNo) {
        // Each value is stored under its own fixed key string. Changing a key changes the params
        // handed to orderSource, whatever the Java parameter is named.
        RequestParams params = RequestParams.of("HospitalId", hospitalId)
                .putString("RosteredId", rosteredId)
                .putString("ShiftId", shiftId)
                .putString("Name", name)
                .putString("SexCode", sexCode)
                .putString("Mobile", mobile)
                .putString("BirthDay", birthDay)
                .putString("IdNumber", idNumber)
                .putString("CardNo", cardNo);


        execute(orderSource, params, new AsynCallback<HospitalOrderModel>() {
            @Override
            public void onCallResponse(HospitalOrderModel result) {
                // The model is passed through unchanged. The view then decides success by its
                // resultCode, not by which callback ran.
                getView().hospitalAddOrder(result);
            }

            @Override
            public void onCallError(Throwable t) {
                // Errors reach the view as a null model and carry no detail from the Throwable.
                getView().hospitalAddOrder(null);
            }
        });
    }
}
