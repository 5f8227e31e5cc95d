/*
 * Sends the pay, unfollow and follow requests for the sign-up success screen and reports each
 * result to its view. Every request adds the current user's id from AccountHelper under UserGUID.
 * pay goes through the base presenter's submit, while cancel and addFollow go through execute.
 * Each callback calls one view method with a success flag and, for the follow calls, the unchanged
 * curpos.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.subscription.data.api.HudongSignUpApiService;
import com.evnedor.android.library.subscription.db.OrderModel;
import com.lanvelio.android.base.framework.data.asyn.AsynException;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import javax.inject.Inject;

@ComponentScope
public class SignUpSuccessPresenter extends BasePresenterImpl<SignUpSuccessContract.SignUpSuccessContractView>
    implements SignUpSuccessContract.SignUpSuccessContractPresenter {

  @Inject
  HudongSignUpApiService payService;
  @Inject
  CancelFollowService cancelService;
  @Inject
  AddFollowService addService;

  @Inject
  public SignUpSuccessPresenter() {
    super();
  }

  @Override
  public void pay(String ID, String money, String type) {
    submit(payService,
        RequestParams.create()
            .putString("type",type)
            .putString("ID", ID)
            .putString("Money", money)
            .putString("UserGUID", AccountHelper.getInstance().getUserId()),
        new AsynCallback<OrderModel>() {

          @Override
          public void onCallResponse(OrderModel response) {
            onPayResult(response);
          }

          public void onPayResult(OrderModel response) {
            getView().payOrder(true, "");
          }

          @Override
          public void onCallError(Throwable t) {
            // Only an AsynException passes its message to the view; other errors send an empty
            // message, which the view turns into its generic failure toast.
            if (t instanceof AsynException) {
              getView().payOrder(false, t.getMessage());
            } else {
              getView().payOrder(false, "");
            }
          }
        });
  }


  @Override
  public void cancel(String ID, final int curpos) {
    String id = AccountHelper.getInstance().getUserId();
    execute(cancelService, RequestParams.create()
            .putString("ID", ID)
            .putString("UserGUID", id),
        new AsynCallback<Boolean>() {
          @Override
          public void onCallResponse(Boolean response) {
            onCancelResult(response);
          }

          public void onCancelResult(Boolean response) {
            getView().cancel(response, curpos);
          }

          @Override
          public void onCallError(Throwable t) {
            // Any error maps to false, with the same curpos.
            getView().cancel(false, curpos);
          }
        });
  }

  @Override
  public void addFollow(final String ID, final int curpos) {
    String id = AccountHelper.getInstance().getUserId();
    execute(addService, RequestParams.create()
            .putString("ID", ID)
            .putString("UserGUID", id),
        new AsynCallback<Boolean>() {
          @Override
          public void onCallResponse(Boolean response) {
            onAddResult(response);
          }

          public void onAddResult(Boolean response) {
            getView().add(response, curpos);
          }

          @Override
          public void onCallError(Throwable t) {

            getView().add(false, curpos);
          }
        });
  }
}
