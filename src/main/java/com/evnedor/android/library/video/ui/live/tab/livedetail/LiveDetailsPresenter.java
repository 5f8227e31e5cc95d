/*
 * Turns the details screen's three actions into asynchronous calls: each method passes one
 * injected source to execute with parameters keyed by "ID", casts the response to Boolean and
 * reports it to the attached view, while any error reports false. Only praiseLive checks login
 * itself; the fragment checks it before reaching the other two.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.video.data.source.LiveDetailApi;
import com.evnedor.android.library.video.data.source.LiveDetailRepository;
import com.evnedor.android.library.video.data.source.LiveDetailSource;
import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import javax.inject.Inject;

@ComponentScope
public class LiveDetailsPresenter extends BasePresenterImpl<LiveDetailsContract.View2>
        implements LiveDetailsContract.Presenter {
    @Inject
    LiveDetailApi sendCommentUseCase;
    @Inject
    LiveDetailRepository zanCommentUseCase;
    @Inject
    LiveDetailSource praiseUseCase;

    @Inject
    public LiveDetailsPresenter() {
    }

    @Override
    public void zanComment(final LiveImageTextModel model) {
        // The model is captured so onCommentZaned can update that same row, whether the call
        // succeeds, returns false or fails.
        execute(zanCommentUseCase, RequestParams.of("ID",
                model.getID()), new AsynCallback() {
            @Override
            public void onCallResponse(Object response) {
                handleResult((Boolean) response);
            }

            void handleResult(Boolean result) {
                getView().onCommentZaned(result, model);
            }

            @Override
            public void onCallError(Throwable error) {
                getView().onCommentZaned(false, model);

            }
        });
    }

    @Override
    public void sendComment(String stId, String comment) {
        // ID is the reply target chosen in the fragment, CommentContent the dialog text, and StID
        // a fixed constant from CommentPageParams.
        execute(sendCommentUseCase, RequestParams.of("ID",
                stId)
                .putString("CommentContent", comment)
                .putString("StID", AppConstants.CommentPageParams.ST_ID), new AsynCallback() {
            @Override
            public void onCallResponse(Object response) {
                handleResult((Boolean) response);
            }

            void handleResult(Boolean result) {
                getView().onCommentSent(result);
            }

            @Override
            public void onCallError(Throwable error) {
                getView().onCommentSent(false);
            }
        });
    }

    @Override
    public void praiseLive(String liveId) {
        // Without a signed-in user the login flow starts and no request is made, so addZan is not
        // called.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        execute(praiseUseCase, RequestParams.of("ID",
                liveId), new AsynCallback() {
            @Override
            public void onCallResponse(Object response) {
                handleResult((Boolean) response);
            }

            void handleResult(Boolean result) {
                getView().addZan(result);
            }

            @Override
            public void onCallError(Throwable error) {
                // Failures surface the same as a false result, so the view restores the not-liked
                // look.
                getView().addZan(false);

            }
        });
    }
}
