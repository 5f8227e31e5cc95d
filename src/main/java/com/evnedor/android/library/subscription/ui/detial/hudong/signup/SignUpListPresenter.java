/*
 * Loads one page of sign-up users through CollectApiService and hands them to the view, either as
 * a refresh or as an appended load. fetchList builds the request, the base presenter's execute
 * runs it, and the callback chooses the view method by the isRefresh flag captured when fetchList
 * was called.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.subscription.data.api.CollectApiService;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class SignUpListPresenter extends BasePresenterImpl<SignUpListContract.SignUpListContractView>
    implements SignUpListContract.SignUpListContractPresenter {

  @Inject
  CollectApiService listService;

  @Inject
  public SignUpListPresenter() {
    super();
  }

  @Override
  public void fetchList(final boolean isRefresh, String dtop, String id) {
    // The request carries the id, the caller's dtop value and the fixed page size in top;
    // PAGE_SIZE is turned into text by concatenation because putString takes strings.
    execute(listService,
        RequestParams.create()
            .putString("ID", id)
            .putString("top", AppConstants.CommentPageParams.PAGE_SIZE + "")
            .putString("dtop", dtop)
            ,
        new AsynCallback<List<BmuserModel>>() {
          @Override
          public void onCallResponse(List<BmuserModel> response) {
            handleList(response);
          }

          public void handleList(List<BmuserModel> response) {
            if (isRefresh) {
              getView().refresh(true, "", response);
            } else {
              getView().load(true, "", response);
            }
          }

          // On any error the same refresh or load method is called, with false and a null list in
          // place of data.
          @Override
          public void onCallError(Throwable t) {

            if (isRefresh) {
              getView().refresh(false, "", null);
            } else {
              getView().load(false, "", null);
            }
          }
        });
  }
}
