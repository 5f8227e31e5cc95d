package com.evnedor.android.library.modules.ui.affairs.module.details;

import com.evnedor.android.library.modules.api.call.AddPoliticsCommentCall;
import com.evnedor.android.library.modules.api.call.PoliticsCommentListCall;
import com.evnedor.android.library.modules.api.call.PoliticsDetailsCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a presenter's AsynExecutor through BasePresenterInjector and its three interactor fields from
 * their providers.
 */
public final class ZhengwuDetailsPresenterMembersInjector implements MembersInjector<ZhengwuDetailsPresenter> {
    private final Provider<AsynExecutor> asyncCore;
    private final Provider<PoliticsCommentListCall> commentListInteractorProvider;

    private final Provider<AddPoliticsCommentCall> addCommentInteractorProvider;

    private final Provider<PoliticsDetailsCall> detailsInteractorProvider;

    public ZhengwuDetailsPresenterMembersInjector(Provider<AsynExecutor> asyncCore, Provider<PoliticsCommentListCall> commentListInteractorProvider, Provider<AddPoliticsCommentCall> addCommentInteractorProvider, Provider<PoliticsDetailsCall> detailsInteractorProvider) {
        this.asyncCore = asyncCore;
        this.commentListInteractorProvider = commentListInteractorProvider;
        this.addCommentInteractorProvider = addCommentInteractorProvider;
        this.detailsInteractorProvider = detailsInteractorProvider;
    }

    public static MembersInjector<ZhengwuDetailsPresenter> create(Provider<AsynExecutor> asyncCore, Provider<PoliticsCommentListCall> commentListInteractorProvider, Provider<AddPoliticsCommentCall> addCommentInteractorProvider, Provider<PoliticsDetailsCall> detailsInteractorProvider) {
        return new ZhengwuDetailsPresenterMembersInjector(asyncCore, commentListInteractorProvider, addCommentInteractorProvider, detailsInteractorProvider);
    }

    @Override
    public void injectMembers(ZhengwuDetailsPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * A null instance throws NullPointerException before any provider is read. AsynExecutor is
     * injected first, then each interactor, with one get() call per provider on every injection.
     */
    public void injectPresenter(ZhengwuDetailsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectAsynExecutor(instance, asyncCore);
        instance.commentListInteractor = commentListInteractorProvider.get();
        instance.addCommentInteractor = addCommentInteractorProvider.get();
        instance.detailsInteractor = detailsInteractorProvider.get();
    }

    /**
     * This sets only the comment list interactor, without a null check on instance. AsynExecutor and
     * the other fields are left untouched.
     */
    public static void injectCommentListInteractor(ZhengwuDetailsPresenter instance,
                                                   Provider<PoliticsCommentListCall> commentListInteractorProvider) {
        instance.commentListInteractor = commentListInteractorProvider.get();
    }

    /**
     * This sets only the add comment interactor. There is no null check on instance, and nothing
     * else is injected.
     */
    public static void injectAddCommentInteractor(ZhengwuDetailsPresenter instance,
                                                  Provider<AddPoliticsCommentCall> addCommentInteractorProvider) {
        instance.addCommentInteractor = addCommentInteractorProvider.get();
    }

    /**
     * This sets only the details interactor. There is no null check on instance, and AsynExecutor is
     * not touched.
     */
    public static void injectDetailsInteractor(ZhengwuDetailsPresenter instance,
                                               Provider<PoliticsDetailsCall> detailsInteractorProvider) {
        instance.detailsInteractor = detailsInteractorProvider.get();
    }
}
