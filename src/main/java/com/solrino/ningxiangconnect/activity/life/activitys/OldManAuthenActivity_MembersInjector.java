package com.solrino.ningxiangconnect.activity.life.activitys;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mLifePresenter field of OldManAuthenActivity from a Provider. injectMembers rejects a
 * null activity with a NullPointerException and otherwise calls get() once per injection.
 */
public final class OldManAuthenActivity_MembersInjector
    implements MembersInjector<OldManAuthenActivity> {
  private final Provider<LifePresenter> mLifePresenterProvider;

  public OldManAuthenActivity_MembersInjector(Provider<LifePresenter> mLifePresenterProvider) {
    this.mLifePresenterProvider = mLifePresenterProvider;
  }

  public static MembersInjector<OldManAuthenActivity> create(
      Provider<LifePresenter> mLifePresenterProvider) {
    return new OldManAuthenActivity_MembersInjector(mLifePresenterProvider);
  }

  @Override
  public void injectMembers(OldManAuthenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is public, so it is assigned directly and can be used as soon as injection
    // returns.
    instance.mLifePresenter = mLifePresenterProvider.get();
  }
}
