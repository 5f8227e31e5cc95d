/*
 * Declares the view and presenter roles for the sign-up list screen; beyond the base presenter
 * contract, the presenter adds a single call, fetchList.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

public interface SignUpListContract {
  interface SignUpListContractView extends ListContract.ListView2 {
  }
  interface SignUpListContractPresenter extends BasePresenter<SignUpListContractView> {
    void fetchList(boolean refresh, String dtop, String id);
  }
}
