/*
 * Pairs the booking screen's view and presenter. SubmitView receives the order result through
 * hospitalAddOrder, and SubmitPresenter.submit takes the nine booking values.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

public interface HospitalSubmitContract {

    interface SubmitView extends BaseView {

        void hospitalAddOrder(HospitalOrderModel model);
    }

    interface SubmitPresenter extends BasePresenter<SubmitView> {

        /**
         * All nine parameters are strings, so swapped arguments still compile. Callers must keep
         * this exact order.
         */
        void submit(String HospitalId, String  RosteredId, String  ShiftId, String  Name, String  SexCode, String  Mobile, String  BirthDay, String  IdNumber,String  CardNo);
    }

}
