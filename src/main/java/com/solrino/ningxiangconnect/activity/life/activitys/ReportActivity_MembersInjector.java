/*
 * Supplies ReportActivity's LifePresenter: create wraps a Provider, and injectMembers takes an
 * instance from it and writes it into the activity's public mLifePresenter field, throwing
 * NullPointerException for a null activity.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<LifePresenter> mLifePresenterProvider;

  public ReportActivity_MembersInjector(Provider<LifePresenter> mLifePresenterProvider) {
    this.mLifePresenterProvider = mLifePresenterProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<LifePresenter> mLifePresenterProvider) {
    return new ReportActivity_MembersInjector(mLifePresenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.mLifePresenter = mLifePresenterProvider.get();
  }
}
