/*
 * Gives OldManHistoryAuthenActivity its LifePresenter. create wraps a Provider, and injectMembers
 * takes a presenter from it and writes it into the activity's public field. The inject(this) call
 * in the activity's onCreate is what runs it.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldManHistoryAuthenActivity_MembersInjector
    implements MembersInjector<OldManHistoryAuthenActivity> {
  private final Provider<LifePresenter> mLifePresenterProvider;

  public OldManHistoryAuthenActivity_MembersInjector(
      Provider<LifePresenter> mLifePresenterProvider) {
    this.mLifePresenterProvider = mLifePresenterProvider;
  }

  public static MembersInjector<OldManHistoryAuthenActivity> create(
      Provider<LifePresenter> mLifePresenterProvider) {
    return new OldManHistoryAuthenActivity_MembersInjector(mLifePresenterProvider);
  }

  @Override
  public void injectMembers(OldManHistoryAuthenActivity instance) {
    if (instance == null) {
      // A null activity is rejected here before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared depends on the provider.
    instance.mLifePresenter = mLifePresenterProvider.get();
  }
}
