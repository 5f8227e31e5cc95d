/*
 * Supplies the LifePresenter that ReportListActivity keeps in aboutPersonPresenter. create wraps a
 * provider; injectMembers throws NullPointerException for a null activity and otherwise assigns
 * the presenter the provider returns at that call.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportListActivity_MembersInjector implements MembersInjector<ReportListActivity> {
  private final Provider<LifePresenter> aboutPersonPresenterProvider;

  public ReportListActivity_MembersInjector(Provider<LifePresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<ReportListActivity> create(
      Provider<LifePresenter> aboutPersonPresenterProvider) {
    return new ReportListActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(ReportListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes straight to the field, which is why that field cannot be private.
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
