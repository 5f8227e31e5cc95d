/*
 * Sets the injected fields of a WenZhengLeaderPresenter: the asynchronous executor held through
 * the base presenter, and the PoliticsLeaderListCall service. injectMembers first rejects null,
 * then sets the executor and the service in that order. injectService sets only the service and
 * skips the null check.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import com.evnedor.android.library.modules.api.call.PoliticsLeaderListCall;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengLeaderPresenter_MembersInjector implements MembersInjector<WenZhengLeaderPresenter> {
    private final Provider<AsynExecutor> taskManagerProvider;
    private final Provider<PoliticsLeaderListCall> serviceProvider;

    public WenZhengLeaderPresenter_MembersInjector(Provider<AsynExecutor> taskManagerProvider, Provider<PoliticsLeaderListCall> serviceProvider) {
        this.taskManagerProvider = taskManagerProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<WenZhengLeaderPresenter> create(Provider<AsynExecutor> taskManagerProvider, Provider<PoliticsLeaderListCall> serviceProvider) {
        return new WenZhengLeaderPresenter_MembersInjector(taskManagerProvider, serviceProvider);
    }

    @Override
    public void injectMembers(WenZhengLeaderPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The executor is passed as a Provider to the base presenter's injector helper instead of
        // being assigned directly here.
        BasePresenterInjector.injectAsynExecutor(instance, taskManagerProvider);
        // Each injected presenter takes one value from the service provider.
        instance.service = serviceProvider.get();
    }

    public static void injectService(WenZhengLeaderPresenter instance, Provider<PoliticsLeaderListCall> serviceProvider) {
        instance.service = serviceProvider.get();
    }
}
