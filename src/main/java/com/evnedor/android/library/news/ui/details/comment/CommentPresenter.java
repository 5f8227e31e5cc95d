/*
 * Turns each user action on a news comment screen into a request on one of six injected services
 * and routes the asynchronous result to the attached view. The zan and collected checks read the
 * local database directly and return false when no one is logged in. Network calls go through the
 * base class's execute or submit with an anonymous callback. Each callback reports success or
 * failure to the view, and news zan and new top-level comments are also broadcast through
 * ActionNotifier. The members injector must fill the service fields before any request method is
 * called.
 */
package com.evnedor.android.library.news.ui.details.comment;

import com.evnedor.android.library.db.AppGreenDaoHolder;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.db.NewsCollectModelDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.api.service.CommentAddService;
import com.evnedor.android.library.news.api.service.CommentListService;
import com.evnedor.android.library.news.api.service.CommentReplyService;
import com.evnedor.android.library.news.api.service.CommentZanRootService;
import com.evnedor.android.library.news.api.service.CommentZanService;
import com.evnedor.android.library.news.api.service.NewsZanService;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallAdapterType;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.CallAdapterRegistry;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.uitl.ActionNotifier;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class CommentPresenter extends BasePresenterImpl<CommentContract.View2> implements CommentContract.Presenter {
    /**
     * The service fields cannot be private, because the members injector in this package assigns
     * them directly.
     */
    @Inject
    protected NewsZanService newsZanService;
    @Inject
    protected CommentAddService commentAddService;
    @Inject
    protected CommentReplyService commentReplyService;
    @Inject
    protected CommentZanRootService commentZanRootService;
    @Inject
    protected CommentZanService commentZanService;
    @Inject
    protected CommentListService commentListService;

    @Inject
    public CommentPresenter() {
    }

    @Override
    public boolean isNewsZan(String resourceGuid) {
        // Without a login no stored status is read, so a logged-out user always sees the news as
        // not zanned.
        if (!AccountHelper.getInstance().isLogin()) {
            return false;
        }

        // Status rows are keyed by the prefix plus the guid, so guid "abc" looks up key
        // "News_Zan_abc". unique() yields null when no row matches.
        ModelStatus status = (ModelStatus) AppGreenDaoHolder.getInstance().getDefaultSession()
                .getDao(ModelStatusDao.class)
                .queryBuilder()
                .where(ModelStatusDao.Properties.Key.eq("News_Zan_" + resourceGuid))
                .unique();
        // Only a stored status of exactly 1 counts as zanned; a missing row or any other value
        // gives false.
        return null != status && status.getStatus() == 1;
    }

    @Override
    public boolean isNewsCollected(String guid) {
        if (!AccountHelper.getInstance().isLogin()) {
            return false;
        }
        // The collect DAO comes from the registry's database call adapter, not from the default
        // session. At least one row with this resource GUID means the news is collected.
        List<?> list = CallAdapterRegistry
                .getInstance()
                .getAdapter(AsynCallAdapterType.DATABASE)
                .call(NewsCollectModelDao.class, true)
                .queryBuilder()
                .where(NewsCollectModelDao.Properties.ResourceGUID.eq(guid))
                .list();
        return list.size() > 0;

    }

    @Override
    public void zanNews(String resourceGuid) {
        // The response data is cast to Boolean. ActionNotifier is told on every response,
        // including a false one, but not on error.
        execute(newsZanService, RequestParams.of("Cid", resourceGuid),
                new AsynCallback() {
                    @Override
                    public void onCallResponse(Object data) {
                        onCommentZanResult((Boolean) data);
                    }

                    public void onCommentZanResult(Boolean data) {
                        getView().addNewsZan(data);
                        ActionNotifier.onNewsZan(resourceGuid);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        getView().addNewsZan(false);
                    }
                });
    }

    @Override
    public void zanComment(NewsCommentModel commentRoot, NewsCommentModel model) {
        // A comment already marked isGoodPoint is not sent again, and the view gets no callback
        // for it.
        if (model.isGoodPoint()) {
            return;
        }
        // top-level comments and replies are liked through different services
        execute(commentRoot == null ? commentZanRootService : commentZanService, RequestParams.of("Cid", model.getID()),
                new AsynCallback() {
                    @Override
                    public void onCallResponse(Object data) {
                        onCommentZanResult((Boolean) data);
                    }

                    public void onCommentZanResult(Boolean data) {
                        // commentRoot and model are handed back unchanged, so the view can find
                        // and update the item it shows.
                        getView().addCommentZan(data, commentRoot, model);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        getView().addCommentZan(false, commentRoot, model);
                    }
                });

    }

    @Override
    public void loadCommentList(String resourceGuid, String forApp, String pageSize, String PageId) {

        // The guid goes out as rid, the page size as num and the page id as drop.
        RequestParams params = RequestParams.of("rid", resourceGuid)
                .putString("FORAPP", forApp)
                .putString("num", pageSize)
                .putString("drop", PageId);
        execute(commentListService, params,
                new AsynCallback() {
                    @Override
                    public void onCallResponse(Object data) {
                        onCommentListResult((List<NewsCommentModel>) data);
                    }

                    public void onCommentListResult(List<NewsCommentModel> data) {
                        // isRefresh is true only for PageId "0"; any other value, including null,
                        // gives false.
                        getView().onNewsCommentListLoaded(true, "0".equals(PageId), data);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // On error the view receives a null list, so addNewsComment-style handlers
                        // must not assume items are present.
                        getView().onNewsCommentListLoaded(false, "0".equals(PageId), null);
                    }
                });
    }

    @Override
    public void addComment(final String resourceGuid, final String contentHtml) {
        submit(commentAddService, RequestParams
                        .of("commentContent", contentHtml)
                        .putString("rid", resourceGuid),
                new AsynCallback() {
                    @Override
                    public void onCallResponse(Object data) {
                        onCommentAddResult((Integer) data);
                    }

                    public void onCommentAddResult(Integer data) {
                        // The service answers with an Integer. A negative value produces no view
                        // callback, 1 reports success, and 0 or any other non-negative value
                        // reports failure. For example, 2 leads to addNewsComment(false).
                        if (data >= 0) {
                            getView().addNewsComment(data == 1);
                            // The notifier gets the guid and text for every non-negative result,
                            // failures such as 0 included.
                            ActionNotifier.onNewsComment(resourceGuid, contentHtml);
                        }
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        getView().addNewsComment(false);
                    }
                });
    }

    @Override
    public void replyComment(String resourceGuid, String pid, String contentHtml) {
        // Sent as a reply to comment pid, through the reply service.
        submit(commentReplyService, RequestParams
                        .of("commentContent", contentHtml)
                        .putString("rid", resourceGuid)
                        .putString("pid", pid),
                new AsynCallback() {
                    @Override
                    public void onCallResponse(Object data) {
                        onCommentAddResult((Integer) data);
                    }

                    public void onCommentAddResult(Integer data) {
                        // This follows the same Integer rule as addComment, but no ActionNotifier
                        // call is made for replies.
                        if (data >= 0) {
                            getView().addNewsComment(data == 1);
                        }
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // A failed request always reports false, whatever the error.
                        getView().addNewsComment(false);
                    }
                });
    }
}
