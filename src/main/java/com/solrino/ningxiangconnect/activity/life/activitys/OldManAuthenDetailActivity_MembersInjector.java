/*
 * Sets the detail activity's mLifePresenter from a Provider, calling get() on each injection. A
 * null activity is rejected with a NullPointerException instead of failing later.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldManAuthenDetailActivity_MembersInjector implements MembersInjector<OldManAuthenDetailActivity> {
  private final Provider<LifePresenter> mLifePresenterProvider;

  public OldManAuthenDetailActivity_MembersInjector(Provider<LifePresenter> mLifePresenterProvider) {
    this.mLifePresenterProvider = mLifePresenterProvider;
  }

  public static MembersInjector<OldManAuthenDetailActivity> create(Provider<LifePresenter> mLifePresenterProvider) {
    return new OldManAuthenDetailActivity_MembersInjector(mLifePresenterProvider);
  }

  @Override
  public void injectMembers(OldManAuthenDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the public field directly; the activity must not rely on it before injection.
    instance.mLifePresenter = mLifePresenterProvider.get();
  }
}
