/*
 * Sets the injected fields of a WenZhengLeaderDetailsPresenter: the asynchronous executor on its
 * base presenter and its PoliticsLeaderDetailsCall service. injectMembers rejects null, then sets
 * the executor and the service in that order. injectService sets only the service and skips the
 * null check.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import com.evnedor.android.library.modules.api.call.PoliticsLeaderDetailsCall;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengLeaderDetailsPresenter_MembersInjector implements MembersInjector<WenZhengLeaderDetailsPresenter> {
    private final Provider<AsynExecutor> taskManagerProvider;
    private final Provider<PoliticsLeaderDetailsCall> serviceProvider;

    public WenZhengLeaderDetailsPresenter_MembersInjector(Provider<AsynExecutor> taskManagerProvider, Provider<PoliticsLeaderDetailsCall> serviceProvider) {
        this.taskManagerProvider = taskManagerProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<WenZhengLeaderDetailsPresenter> create(Provider<AsynExecutor> taskManagerProvider, Provider<PoliticsLeaderDetailsCall> serviceProvider) {
        return new WenZhengLeaderDetailsPresenter_MembersInjector(taskManagerProvider, serviceProvider);
    }

    @Override
    public void injectMembers(WenZhengLeaderDetailsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The executor is handed as a Provider to the base presenter's injector helper rather than
        // assigned directly here.
        BasePresenterInjector.injectAsynExecutor(instance, taskManagerProvider);
        // Each injected presenter takes one value from the service provider.
        instance.service = serviceProvider.get();
    }

    public static void injectService(WenZhengLeaderDetailsPresenter instance, Provider<PoliticsLeaderDetailsCall> serviceProvider) {
        instance.service = serviceProvider.get();
    }
}
