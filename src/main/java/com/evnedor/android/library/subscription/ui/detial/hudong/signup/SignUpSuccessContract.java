/*
 * Defines the calls between the sign-up success screen and its presenter: the presenter starts
 * pay, unfollow and follow requests, and the view has one result method for each.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

public interface SignUpSuccessContract {
  interface SignUpSuccessContractView extends BaseView {

    void payOrder(boolean b, String errormassage);

    /**
     * curpos comes back unchanged from the presenter call that started the request.
     */
    void cancel(boolean success, int curpos);

    void add(boolean success, int curpos);
  }
  interface SignUpSuccessContractPresenter extends BasePresenter<SignUpSuccessContractView> {

    void pay(String id, String money, String type);

    void cancel(String id, int curpos);

    void addFollow(String id, int curpos);
  }
}
