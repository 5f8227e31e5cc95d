/*
 * Dagger factory that gets a LoadingView from AsynModule.provideAsynTarget on each get call and
 * rejects null.
 */
package com.lanvelio.android.base.framework.di;

import com.lanvelio.android.base.framework.data.asyn.core.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsynTaskFactory implements Factory<LoadingView> {
    private final AsynModule module;

    public AsynTaskFactory(AsynModule module) {
        this.module = module;
    }

    @Override
    public LoadingView get() {
        return provideAsyn();
    }

    public LoadingView provideAsyn() {
        // Fails with NullPointerException when the module finds no activity to build a view from.
        return Preconditions.checkNotNull(module.provideAsynTarget(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoadingView> create(AsynModule module) {
        return new AsynTaskFactory(module);
    }

    /**
     * Skips the null check, so this can return null.
     */
    public static LoadingView provideAsynStatic(AsynModule instance) {
        return instance.provideAsynTarget();
    }

}
