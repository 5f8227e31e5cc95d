/*
 * Turns comment-screen actions into asynchronous use-case calls. Each public method packs its
 * arguments into RequestParams under fixed keys and hands them, with one injected use case, to the
 * inherited execute. It then passes the outcome back to the view through an anonymous
 * AsynCallback. Failures go to the same view method as success, carrying false or null, so the
 * view has one entry point per action. The one exception is a negative comment result, which is
 * dropped. The use-case fields start null and are filled by member injection after construction,
 * so they must be set before any request method is called.
 */
package com.evnedor.android.library.baoliao.ui.details;

import com.evnedor.android.library.baoliao.api.usecase.AddCommentUseCase;
import com.evnedor.android.library.baoliao.api.usecase.AddZanUseCase;
import com.evnedor.android.library.baoliao.api.usecase.CommentListUseCase;
import com.evnedor.android.library.baoliao.api.usecase.DeleteZanUseCase;
import com.evnedor.android.library.baoliao.api.usecase.DingCommentUseCase;
import com.evnedor.android.library.baoliao.api.usecase.ReportUseCase;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * 爆料详细内容接口P
 */
@ComponentScope
public class BaoliaoCommentPresenter extends BasePresenterImpl<BaoliaoDetailsContract.View2> implements
        BaoliaoDetailsContract.Presenter {

    /**
     * None of the six use cases is set by the empty constructor. They are protected so the members
     * injector in this package can assign each one directly.
     */
    @Inject
    protected CommentListUseCase commentListUseCase;
    @Inject
    protected AddCommentUseCase addCommentUseCase;
    @Inject
    protected DingCommentUseCase dingCommentUseCase;
    @Inject
    protected AddZanUseCase addZanUseCase;
    @Inject
    protected DeleteZanUseCase deleteZanUseCase;
    @Inject
    protected ReportUseCase reportUseCase;

    @Inject
    public BaoliaoCommentPresenter() {
    }

    /**
     * Loads one page of comments for the revelation. An offset of "0" counts as a refresh and goes to the
     * refresh callback. Any other value, including null, is treated as loading more.
     */
    @Override
    public void loadComments(String revelationId, String pageSize, final String offset) {
        // The key num carries the page size and drop carries the offset. offset is final so the
        // callback can still compare it when the response arrives later.
        RequestParams params = RequestParams.of("rid", revelationId).putString("num", pageSize).putString("drop", offset);
        execute(commentListUseCase, params, new AsynCallback<List<BaoliaoCommentModel>>() {

            @Override
            public void onCallResponse(List<BaoliaoCommentModel> data) {
                onCommentsLoaded(data);
            }

            public void onCommentsLoaded(List<BaoliaoCommentModel> data) {
                // With offset "0" the response replaces the list; with "20" the same data is
                // appended instead.
                if ("0".equals(offset)) {
                    getView().refreshBaoliaoCommentList(data);
                } else {
                    getView().appendBaoliaoCommentList(data);
                }
            }

            @Override
            public void onCallError(Throwable error) {
                // A failure goes to the same refresh or append method as a success, with null in
                // place of the list, so the view must accept null.
                if ("0".equals(offset)) {
                    getView().refreshBaoliaoCommentList(null);
                } else {
                    getView().appendBaoliaoCommentList(null);
                }
            }
        });
    }

    @Override
    public void submitComment(String rid, String pid, String content, String pushPoint) {
        // The key GetGoodPoint carries pushPoint, and commentContent carries the text.
        RequestParams params = RequestParams.of("rid", rid).putString("pid", pid).putString("commentContent", content)
                .putString("GetGoodPoint",pushPoint);
        execute(addCommentUseCase, params, new AsynCallback<Integer>() {
            @Override
            public void onCallResponse(Integer data) {
                onCommentAdded(data);
            }

            public void onCommentAdded(Integer data) {
                // A negative result leaves the view uncalled. Otherwise only 1 counts as success:
                // 1 gives addBaoliaoComment(true), while 0 or 2 give false.
                if (data >= 0) {
                    getView().addBaoliaoComment(data.intValue() == 1);
                }
            }

            @Override
            public void onCallError(Throwable error) {
                getView().addBaoliaoComment(false);
            }
        });
    }

    @Override
    public void zanComment(final BaoliaoCommentModel model) {
        // model is final so the callback hands back the very object the request was made for, with
        // its ID as the only parameter sent.
        execute(dingCommentUseCase, RequestParams.of("ID", model.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                onDingResult(data);
            }

            public void onDingResult(Boolean data) {
                getView().dingRevelationComment(data, model);
            }

            @Override
            public void onCallError(Throwable error) {
                getView().dingRevelationComment(false, model);
            }
        });
    }

    @Override
    public void addRevelationPoint(String ID) {
        // Sends only the ID. The success value and any error both end in addZan, with an error
        // reported as false.
        execute(addZanUseCase, RequestParams.of("ID", ID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                onZanAdded(data);
            }

            public void onZanAdded(Boolean data) {
                getView().addZan(data);
            }

            @Override
            public void onCallError(Throwable error) {
                getView().addZan(false);
            }
        });
    }

    @Override
    public void removeRevelationPoint(String ID) {
        // This mirrors addRevelationPoint. The boolean result or a failure goes to deleteZan.
        execute(deleteZanUseCase, RequestParams.of("ID", ID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                onZanDeleted(data);
            }

            public void onZanDeleted(Boolean data) {
                getView().deleteZan(data);
            }

            @Override
            public void onCallError(Throwable error) {
                getView().deleteZan(false);
            }
        });
    }

    @Override
    public void reportRevelation(String moduleType, String accusationType, String objectId,
                                 String isNoname, String accusationContent) {
        // Five values come from the arguments. ResourceGUID is fixed here rather than taken from a
        // parameter.
        RequestParams params = RequestParams.of("ModuleType", moduleType).
                putString("AccusationType", accusationType).
                putString("ObjectID", objectId).
                putString("ResourceGUID", "").
                putString("IsNoName", isNoname).
                putString("AccusationContent", accusationContent);
        // An error reaches report as false, which the view cannot tell apart from a refused
        // report.
        execute(reportUseCase, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                onReportResult(data);
            }

            public void onReportResult(Boolean data) {
                getView().report(data);
            }

            @Override
            public void onCallError(Throwable error) {
                getView().report(false);
            }
        });
    }
}
