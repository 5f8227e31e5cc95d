/*
 * Loads a user's comments one page at a time and sends likes on single comments, passing each
 * outcome to the bound view. Each public method builds a RequestParams set and hands it, with one
 * of the injected services, to the inherited execute. An anonymous AsynCallback then handles the
 * reply. In loadComments, dtop is final so the callback can still compare it when the reply
 * arrives; in zanComment, the given position is handed back to the view. Every callback reaches
 * the view through getView().
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.wenzheng.api.call.CommentService;
import com.evnedor.android.library.wenzheng.api.call.ZanService;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.di.ComponentScope;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class CommentPresenter extends BasePresenterImpl<CommentContract.CommentContractView>
        implements CommentContract.CommentContractPresenter {

    /**
     * Empty injectable constructor. The two services arrive later through field injection, so they
     * stay null until the members injector has run.
     */
    @Inject
    public CommentPresenter() {
    }

    @Inject
    public CommentService commentService;
    @Inject
    public ZanService zanService;

    @Override
    public void loadComments(String userGuid, final String dtop, String top) {
        RequestParams params = RequestParams.create().putString("UserGUID", userGuid).
                putString("top", top).
                putString("dtop", dtop).
                putString("StID", AppConstants.CommentPageParams.ST_ID);
        execute(commentService, params, new AsynCallback<List<WenZhengCommentModel>>() {
            @Override
            public void onCallResponse(List<WenZhengCommentModel> list) {
                bindComments(list);
            }

            public void bindComments(List<WenZhengCommentModel> list) {
                // a dtop of "0" is the first page, which replaces the list
                if ("0".equals(dtop)) {
                    getView().refresh(true, null, list);
                } else {
                    getView().load(true, null, list);
                }
            }

            @Override
            public void onCallError(Throwable e) {
                // Failure follows the same page rule with false and a null list. For example, a
                // failing request with dtop "20" ends in load(false, null, null).
                if ("0".equals(dtop)) {
                    getView().refresh(false, null, null);
                } else {
                    getView().load(false, null, null);
                }
            }
        });
    }

    @Override
    public void zanComment(String guid, final int position) {
        // Sign is always sent as "1"; the comment is named only by its ID.
        RequestParams params = RequestParams.create().putString("ID", guid).putString("Sign", "1");
        execute(zanService, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean b) {
                bindZan(b);
            }

            public void bindZan(Boolean b) {
                // The first flag says a reply came back, b carries the server's Boolean unchanged,
                // and position tells the view which row was meant.
                getView().addZan(true, b, position);
            }

            @Override
            public void onCallError(Throwable e) {
                // On any error both flags are false, and the same position is passed back.
                getView().addZan(false, false, position);
            }
        });
    }
}
