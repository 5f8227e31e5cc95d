/*
 * Lazily created singleton, using the holder-class idiom, that keeps the running Application and
 * the Dagger AppComponent built from it.
 */
package com.lanvelio.android.base.framework;

import android.app.Application;

import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.ContextModule;
import com.lanvelio.android.base.framework.di.DaggerAppComponent;

/**
 * 框架持有的应用实例及全局AppComponent，由宿主Application（MvpApp）在启动时关联
 */
public final class BaseApplication {

    private Application application;
    private AppComponent appComponent;

    private BaseApplication() {
    }

    private static final class InstanceHolder {
        private static final BaseApplication INSTANCE = new BaseApplication();
    }

    public static BaseApplication getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Package-private, so only framework code such as MvpApp can call it. Until it runs, both
     * getters return null; calling it again replaces both values.
     */
    void attach(Application application) {
        this.application = application;
        this.appComponent = DaggerAppComponent.builder().module(new ContextModule(application)).build();
    }

    public Application getApplication() {
        return application;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
