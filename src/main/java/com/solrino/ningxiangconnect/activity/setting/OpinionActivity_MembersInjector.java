/*
 * Fills the presenter field of an OpinionActivity from a Provider, either through the
 * MembersInjector interface or through the static method that takes the provider per call.
 */
package com.solrino.ningxiangconnect.activity.setting;

import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpinionActivity_MembersInjector implements MembersInjector<OpinionActivity> {
  private final Provider<AppAboutPresenter> appAboutPresenterProvider;

  public OpinionActivity_MembersInjector(
      Provider<AppAboutPresenter> appAboutPresenterProvider) {
    this.appAboutPresenterProvider = appAboutPresenterProvider;
  }

  public static MembersInjector<OpinionActivity> create(
      Provider<AppAboutPresenter> appAboutPresenterProvider) {
    return new OpinionActivity_MembersInjector(appAboutPresenterProvider);
  }

  @Override
  public void injectMembers(OpinionActivity instance) {
    // Rejects a null target up front with an explicit message, rather than failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }

  /**
   * The same field write as injectMembers, without the null check.
   */
  public static void injectAppAboutPresenter(
      OpinionActivity instance, Provider<AppAboutPresenter> appAboutPresenterProvider) {
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }
}
