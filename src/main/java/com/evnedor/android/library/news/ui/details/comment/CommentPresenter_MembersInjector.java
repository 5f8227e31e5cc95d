/*
 * Fills a CommentPresenter's dependencies after it has been constructed. It holds one Provider per
 * injected service and one for the AsynExecutor. injectMembers hands the executor provider to
 * BasePresenterInjector for the base presenter part, then assigns each service field from its own
 * provider. The static inject methods each set one field and can be used on their own without a
 * full injection. The field assignments rely on the presenter's service fields being reachable
 * from this package.
 */
package com.evnedor.android.library.news.ui.details.comment;

import com.evnedor.android.library.news.api.service.CommentAddService;
import com.evnedor.android.library.news.api.service.CommentListService;
import com.evnedor.android.library.news.api.service.CommentReplyService;
import com.evnedor.android.library.news.api.service.CommentZanRootService;
import com.evnedor.android.library.news.api.service.CommentZanService;
import com.evnedor.android.library.news.api.service.NewsZanService;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
    /**
     * This provider is handed over as-is to BasePresenterInjector rather than being resolved here.
     */
    private final Provider<AsynExecutor> asyncCallFactory;
    private final Provider<NewsZanService> newsZanServiceProvider;
    private final Provider<CommentAddService> commentAddServiceProvider;
    private final Provider<CommentReplyService> commentReplyServiceProvider;
    private final Provider<CommentZanRootService> commentZanRootServiceProvider;
    private final Provider<CommentZanService> commentZanServiceProvider;
    private final Provider<CommentListService> commentListServiceProvider;

    /**
     * The constructor only stores the providers and calls none of them, so no dependency is
     * created until injectMembers runs. The parameter order is the order create() uses when it
     * passes its arguments straight through.
     */
    public CommentPresenter_MembersInjector(Provider<AsynExecutor> asyncCallFactory, Provider<NewsZanService> newsZanServiceProvider, Provider<CommentAddService> commentAddServiceProvider, Provider<CommentReplyService> commentReplyServiceProvider, Provider<CommentZanRootService> commentZanRootServiceProvider, Provider<CommentZanService> commentZanServiceProvider, Provider<CommentListService> commentListServiceProvider) {
        this.asyncCallFactory = asyncCallFactory;
        this.newsZanServiceProvider = newsZanServiceProvider;
        this.commentAddServiceProvider = commentAddServiceProvider;
        this.commentReplyServiceProvider = commentReplyServiceProvider;
        this.commentZanRootServiceProvider = commentZanRootServiceProvider;
        this.commentZanServiceProvider = commentZanServiceProvider;
        this.commentListServiceProvider = commentListServiceProvider;
    }

    /**
     * Static creation entry point that returns a new injector over the given providers, with no
     * caching.
     */
    public static MembersInjector<CommentPresenter> create(Provider<AsynExecutor> asyncCallFactory, Provider<NewsZanService> newsZanServiceProvider, Provider<CommentAddService> commentAddServiceProvider, Provider<CommentReplyService> commentReplyServiceProvider, Provider<CommentZanRootService> commentZanRootServiceProvider, Provider<CommentZanService> commentZanServiceProvider, Provider<CommentListService> commentListServiceProvider) {
        return new CommentPresenter_MembersInjector(asyncCallFactory, newsZanServiceProvider, commentAddServiceProvider, commentReplyServiceProvider, commentZanRootServiceProvider, commentZanServiceProvider, commentListServiceProvider);
    }

    @Override
    public void injectMembers(CommentPresenter instance) {
        // A null instance fails at once with a NullPointerException, before any provider is
        // queried or any field touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base presenter's executor is set first, then the six service fields in declaration
        // order. Each service value comes from a fresh get() call, so whether presenters share
        // service instances depends on how those providers are scoped.
        BasePresenterInjector.injectAsynExecutor(instance, asyncCallFactory);
        instance.newsZanService = newsZanServiceProvider.get();
        instance.commentAddService = commentAddServiceProvider.get();
        instance.commentReplyService = commentReplyServiceProvider.get();
        instance.commentZanRootService = commentZanRootServiceProvider.get();
        instance.commentZanService = commentZanServiceProvider.get();
        instance.commentListService = commentListServiceProvider.get();
    }

    /**
     * Each static setter assigns exactly one service field from its provider and leaves the other
     * fields and the executor untouched. These setters are useful when only one dependency needs
     * replacing on an existing presenter.
     */
    public static void injectNewsZanService(CommentPresenter instance, Provider<NewsZanService> newsZanServiceProvider) {
        instance.newsZanService = newsZanServiceProvider.get();
    }

    public static void injectCommentAddService(CommentPresenter instance, Provider<CommentAddService> commentAddServiceProvider) {
        instance.commentAddService = commentAddServiceProvider.get();
    }

    public static void injectCommentReplyService(CommentPresenter instance, Provider<CommentReplyService> commentReplyServiceProvider) {
        instance.commentReplyService = commentReplyServiceProvider.get();
    }

    public static void injectCommentZanRootService(CommentPresenter instance, Provider<CommentZanRootService> commentZanRootServiceProvider) {
        instance.commentZanRootService = commentZanRootServiceProvider.get();
    }

    public static void injectCommentZanService(CommentPresenter instance, Provider<CommentZanService> commentZanServiceProvider) {
        instance.commentZanService = commentZanServiceProvider.get();
    }

    public static void injectCommentListService(CommentPresenter instance, Provider<CommentListService> commentListServiceProvider) {
        instance.commentListService = commentListServiceProvider.get();
    }
}
