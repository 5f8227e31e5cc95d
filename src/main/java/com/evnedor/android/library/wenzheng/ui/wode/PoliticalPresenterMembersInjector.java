/*
 * Fills a PoliticalPresenter from two providers: the executor provider goes to
 * BasePresenterInjector, and the PoliticalService is written into the presenter's public field.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.api.call.PoliticalService;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoliticalPresenterMembersInjector implements MembersInjector<PoliticalPresenter> {
    private final Provider<AsynExecutor> callHelperProvider;

    private final Provider<PoliticalService> politicalServiceProvider;

    public PoliticalPresenterMembersInjector(
            Provider<AsynExecutor> callHelperProvider,
            Provider<PoliticalService> politicalServiceProvider) {
        this.callHelperProvider = callHelperProvider;
        this.politicalServiceProvider = politicalServiceProvider;
    }

    @Override
    public void injectMembers(PoliticalPresenter instance) {
        // Refuses a null presenter with NullPointerException before using either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectAsynExecutor(instance, callHelperProvider);
        // The service is fetched with get() on each call, after the executor has been handed over.
        instance.politicalService = politicalServiceProvider.get();
    }

    /**
     * Static creator; argument order matches the constructor.
     */
    public static MembersInjector<PoliticalPresenter> create(
            Provider<AsynExecutor> callHelperProvider,
            Provider<PoliticalService> politicalServiceProvider) {
        return new PoliticalPresenterMembersInjector(callHelperProvider, politicalServiceProvider);
    }
}
