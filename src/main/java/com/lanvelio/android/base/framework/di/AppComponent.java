/*
 * Declares the app-wide singleton Dagger component, built with ContextModule, whose one job is
 * injecting members into MvpApp.
 */
package com.lanvelio.android.base.framework.di;

import com.lanvelio.android.base.framework.MvpApp;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 全局的 AppComponent，使用 ContextModule 进行依赖注入。
 */
@Singleton
@Component(
        modules = {ContextModule.class}
)
public interface AppComponent {

    void inject(MvpApp dMvpApp);


}
