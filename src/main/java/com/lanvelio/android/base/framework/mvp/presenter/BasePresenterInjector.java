package com.lanvelio.android.base.framework.mvp.presenter;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import javax.inject.Provider;

/**
 * 为BasePresenterImpl注入异步执行器（供各Presenter的MembersInjector调用）
 */
public final class BasePresenterInjector {

    private BasePresenterInjector() {
    }

    public static void injectAsynExecutor(BasePresenterImpl<?> instance, Provider<AsynExecutor> asynExecutorProvider) {
        instance.asynExecutor = asynExecutorProvider.get();
    }
}
