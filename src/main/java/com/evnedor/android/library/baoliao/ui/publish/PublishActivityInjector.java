/*
 * Dagger members injector that sets BaoliaoPublishActivity's presenter field from a provider.
 * injectMembers throws a NullPointerException for a null activity and otherwise asks the provider
 * once. The static injectPresenter makes the same assignment for a given activity without that
 * check.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActivityInjector implements MembersInjector<BaoliaoPublishActivity> {
    private final Provider<BaoliaoPublishPresenter> presenterProvider;

    public PublishActivityInjector(Provider<BaoliaoPublishPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BaoliaoPublishActivity> create(Provider<BaoliaoPublishPresenter> presenterProvider) {
        return new PublishActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BaoliaoPublishActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(BaoliaoPublishActivity instance, Provider<BaoliaoPublishPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();  //依赖注入
    }


}
