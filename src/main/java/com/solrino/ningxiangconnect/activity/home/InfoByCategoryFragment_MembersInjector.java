/*
 * Sets InfoByCategoryFragment's mMainPresenter from the Provider given at construction, calling
 * get() once for each injectMembers call. create builds the same injector as the constructor.
 */
package com.solrino.ningxiangconnect.activity.home;

import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoByCategoryFragment_MembersInjector implements MembersInjector<InfoByCategoryFragment> {

    private final Provider<MainPresenter> mMainPresenterProvider;

    public InfoByCategoryFragment_MembersInjector(Provider<MainPresenter> mMainPresenterProvider) {
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<InfoByCategoryFragment> create(Provider<MainPresenter> mMainPresenterProvider) {
        return new InfoByCategoryFragment_MembersInjector(mMainPresenterProvider);
    }

    @Override
    public void injectMembers(InfoByCategoryFragment instance) {
        // A null fragment is rejected with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mMainPresenter = this.mMainPresenterProvider.get();
        }
    }
}
