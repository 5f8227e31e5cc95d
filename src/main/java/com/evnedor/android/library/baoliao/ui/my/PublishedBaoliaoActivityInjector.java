/*
 * Dagger members injector that fills IPublishedBaoliaoActivity's presenter field from a provider.
 * injectMembers rejects a null activity with a NullPointerException and asks the provider once per
 * injection. The static injectPresenter sets the same field without the null check.
 */
package com.evnedor.android.library.baoliao.ui.my;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishedBaoliaoActivityInjector implements MembersInjector<IPublishedBaoliaoActivity> {
    private final Provider<PublishedBaoliaoPresenter> presenterProvider;

    public PublishedBaoliaoActivityInjector(Provider<PublishedBaoliaoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IPublishedBaoliaoActivity> create(Provider<PublishedBaoliaoPresenter> presenterProvider) {
        return new PublishedBaoliaoActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IPublishedBaoliaoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(IPublishedBaoliaoActivity instance, Provider<PublishedBaoliaoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();  //依赖注入
    }


}
