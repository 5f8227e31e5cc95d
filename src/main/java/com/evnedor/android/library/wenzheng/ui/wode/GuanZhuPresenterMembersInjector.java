/*
 * Fills a GuanZhuPresenter from two providers: the executor provider is passed to
 * BasePresenterInjector, and the service is written into the presenter's public field.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.api.call.GuanZhuService;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuanZhuPresenterMembersInjector implements MembersInjector<GuanZhuPresenter> {
    private final Provider<AsynExecutor> callHelperProvider;

    private final Provider<GuanZhuService> guanZhuServiceProvider;

    public GuanZhuPresenterMembersInjector(
            Provider<AsynExecutor> callHelperProvider,
            Provider<GuanZhuService> guanZhuServiceProvider) {
        this.callHelperProvider = callHelperProvider;
        this.guanZhuServiceProvider = guanZhuServiceProvider;
    }

    @Override
    public void injectMembers(GuanZhuPresenter instance) {
        // A null target is refused with NullPointerException before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectAsynExecutor(instance, callHelperProvider);
        // The service is fetched with get() on each call, after the executor step.
        instance.guanZhuService = guanZhuServiceProvider.get();
    }

    /**
     * Static creator with the same argument order as the constructor.
     */
    public static MembersInjector<GuanZhuPresenter> create(
            Provider<AsynExecutor> callHelperProvider,
            Provider<GuanZhuService> guanZhuServiceProvider) {
        return new GuanZhuPresenterMembersInjector(callHelperProvider, guanZhuServiceProvider);
    }
}
