/*
 * Dagger factory that builds an AsynExecutor by asking the provider for a LoadingView and passing
 * it to AsynModule.provideAsynManager. Nothing is cached, so each get call makes a new executor
 * with a freshly provided view.
 */
package com.lanvelio.android.base.framework.di;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AsynManagerFactory implements Factory<AsynExecutor> {
    private final AsynModule module;
    private final Provider<LoadingView> asynProvider;

    public AsynManagerFactory(AsynModule module, Provider<LoadingView> asynProvider) {
        this.module = module;
        this.asynProvider = asynProvider;
    }

    @Override
    public AsynExecutor get() {
        return provideAsynManager();
    }

    public AsynExecutor provideAsynManager() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideAsynManager(asynProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AsynExecutor> create(AsynModule module, Provider<LoadingView> asynProvider) {
        return new AsynManagerFactory(module, asynProvider);
    }

    /**
     * Calls the module directly, skipping the provider and the null check.
     */
    public static AsynExecutor provideAsynManagerFor(AsynModule instance, LoadingView asynTarget) {
        return instance.provideAsynManager(asynTarget);
    }
}
