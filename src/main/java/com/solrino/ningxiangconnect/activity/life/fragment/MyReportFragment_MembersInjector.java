/*
 * Dagger member injector for MyReportFragment: it keeps a Provider of LifePresenter and, in
 * injectMembers, writes one provided instance into the fragment's public mLifePresenter field. A
 * null fragment fails at once with NullPointerException, before the provider is asked.
 */
package com.solrino.ningxiangconnect.activity.life.fragment;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReportFragment_MembersInjector implements MembersInjector<MyReportFragment> {
  private final Provider<LifePresenter> mLifePresenterProvider;

  public MyReportFragment_MembersInjector(Provider<LifePresenter> mLifePresenterProvider) {
    this.mLifePresenterProvider = mLifePresenterProvider;
  }

  public static MembersInjector<MyReportFragment> create(
      Provider<LifePresenter> mLifePresenterProvider) {
    return new MyReportFragment_MembersInjector(mLifePresenterProvider);
  }

  @Override
  public void injectMembers(MyReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.mLifePresenter = mLifePresenterProvider.get();
  }
}
