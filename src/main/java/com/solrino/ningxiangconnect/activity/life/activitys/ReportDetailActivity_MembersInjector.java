/*
 * Puts the LifePresenter into ReportDetailActivity's public mLifePresenter field. create wraps a
 * provider; injectMembers throws NullPointerException for a null activity and otherwise assigns
 * whatever the provider returns at that moment.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDetailActivity_MembersInjector implements MembersInjector<ReportDetailActivity> {
  private final Provider<LifePresenter> mLifePresenterProvider;

  public ReportDetailActivity_MembersInjector(Provider<LifePresenter> mLifePresenterProvider) {
    this.mLifePresenterProvider = mLifePresenterProvider;
  }

  public static MembersInjector<ReportDetailActivity> create(
      Provider<LifePresenter> mLifePresenterProvider) {
    return new ReportDetailActivity_MembersInjector(mLifePresenterProvider);
  }

  @Override
  public void injectMembers(ReportDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLifePresenter = mLifePresenterProvider.get();
  }
}
