/*
 * Fills InfoByListFrament's mMainPresenter from the Provider passed in, calling get() once for
 * each injectMembers call. The static create returns the same injector as the constructor.
 */
package com.solrino.ningxiangconnect.activity.home;

import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoByListFrament_MembersInjector implements MembersInjector<InfoByListFrament> {

    private final Provider<MainPresenter> mMainPresenterProvider;

    public InfoByListFrament_MembersInjector(Provider<MainPresenter> mMainPresenterProvider) {
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<InfoByListFrament> create(Provider<MainPresenter> mMainPresenterProvider) {
        return new InfoByListFrament_MembersInjector(mMainPresenterProvider);
    }

    @Override
    public void injectMembers(InfoByListFrament instance) {
        // A null fragment throws NullPointerException instead of being ignored.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mMainPresenter = this.mMainPresenterProvider.get();
        }
    }
}
