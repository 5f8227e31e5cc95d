/*
 * Assigns InfoListByCategoryActivity's mMainPresenter from the Provider passed in, taking one
 * get() for each injectMembers call. The static create returns the same injector as the
 * constructor.
 */
package com.solrino.ningxiangconnect.activity.home;

import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoListByCategoryActivity_MembersInjector implements MembersInjector<InfoListByCategoryActivity> {

    private final Provider<MainPresenter> mMainPresenterProvider;

    public InfoListByCategoryActivity_MembersInjector(Provider<MainPresenter> mMainPresenterProvider) {
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<InfoListByCategoryActivity> create(Provider<MainPresenter> mMainPresenterProvider) {
        return new InfoListByCategoryActivity_MembersInjector(mMainPresenterProvider);
    }

    @Override
    public void injectMembers(InfoListByCategoryActivity instance) {
        // Injecting into null throws NullPointerException with a fixed message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mMainPresenter = this.mMainPresenterProvider.get();
        }
    }
}
