/*
 * Dagger members injector that fills the mLifePresenter field of an OldManRecogFailActivity from
 * its provider. A null activity is rejected with a NullPointerException before the provider is
 * asked. Each injectMembers call asks the provider again, so the provider's scope decides whether
 * the presenter is shared or new.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldManRecogFailActivity_MembersInjector
    implements MembersInjector<OldManRecogFailActivity> {
  private final Provider<LifePresenter> mLifePresenterProvider;

  public OldManRecogFailActivity_MembersInjector(Provider<LifePresenter> mLifePresenterProvider) {
    this.mLifePresenterProvider = mLifePresenterProvider;
  }

  public static MembersInjector<OldManRecogFailActivity> create(
      Provider<LifePresenter> mLifePresenterProvider) {
    return new OldManRecogFailActivity_MembersInjector(mLifePresenterProvider);
  }

  @Override
  public void injectMembers(OldManRecogFailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLifePresenter = mLifePresenterProvider.get();
  }
}
