/*
 * Turns the screen's requests into three server calls through injected interactors and reports the
 * results to the attached view. Comment pages and details go through execute, and a new comment
 * goes through submit. Both are inherited from the base presenter, which is given the asynchronous
 * executor. The interactor fields must be injected before any of these methods is called.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import com.evnedor.android.library.modules.api.call.AddPoliticsCommentCall;
import com.evnedor.android.library.modules.api.call.PoliticsCommentListCall;
import com.evnedor.android.library.modules.api.call.PoliticsDetailsCall;
import com.evnedor.android.library.modules.model.PoliticsCommentModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class ZhengwuDetailsPresenter extends BasePresenterImpl<ZhengwuDetailsContract.ZhengwuDetailsView> implements ZhengwuDetailsContract.ZhengwuDetailsPresenterApi {

    @Inject
    protected PoliticsCommentListCall commentListInteractor;

    @Inject
    protected AddPoliticsCommentCall addCommentInteractor;

    @Inject
    protected PoliticsDetailsCall detailsInteractor;

    @Inject
    public ZhengwuDetailsPresenter() {

    }

    @Override
    public void loadCommentList(String id, String pageSize, final String startPosition) {
        // The server keys are rid for the record, num for the page size, and drop for how many
        // rows to skip.
        execute(commentListInteractor, RequestParams.of("rid", id).putString("num", pageSize).putString("drop", startPosition), new AsynCallback<List<PoliticsCommentModel>>() {
            @Override
            public void onCallResponse(List<PoliticsCommentModel> data) {
                handleList(data);
            }

            private void handleList(List<PoliticsCommentModel> data) {
                // A reply to offset "0" counts as a refresh, and any other offset counts as a
                // load-more. An empty list is still reported as success, and the view decides to
                // ignore it.
                getView().showPoliticsCommentList(true, null, "0".equals(startPosition), data);
            }

            @Override
            public void onCallError(Throwable t) {
                // Errors are also sent to the view, so that it can stop its refresh or load-more
                // spinner.
                getView().showPoliticsCommentList(false, null, "0".equals(startPosition), null);
            }
        });
    }

    @Override
    public void addComment(String id, String pid, String commentContent, String getGoodPoint) {
        // pid and GetGoodPoint are passed through as given. The details screen sends an empty pid
        // and "0".
        submit(addCommentInteractor, RequestParams.of("rid", id).putString("pid", pid).putString("commentContent", commentContent).putString("GetGoodPoint", getGoodPoint), new AsynCallback<Integer>() {
            @Override
            public void onCallResponse(Integer data) {
                handleResult(data);
            }

            private void handleResult(Integer data) {
                // A result of 1 reports success. A result of 0 or any other non-negative value
                // reports failure. A negative result does not reach the view at all.
                if (data >= 0) {
                    getView().addZhengwuComment(data == 1);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                getView().addZhengwuComment(false);
            }
        });
    }

    @Override
    public void loadDetails(String id) {
        // Sends the ID under the key "ID" with null as the callback, so no result from this call
        // reaches the view through this class.
        execute(detailsInteractor, RequestParams.of("ID", id), null);
    }
}
