/*
 * Dagger module that binds Context to the application context of whatever context it was given.
 */
package com.lanvelio.android.base.framework.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供全局 Application Context 的 Module。
 */
@Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    public Context provideContext() {
        // The application context keeps the singleton binding from holding an Activity alive.
        return context.getApplicationContext();
    }
}
