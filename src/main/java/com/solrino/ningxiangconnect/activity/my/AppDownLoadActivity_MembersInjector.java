/*
 * Fills the AppAboutPresenter field of an AppDownLoadActivity from a Dagger Provider. create wraps
 * the provider in an injector. injectMembers throws for a null activity and otherwise assigns
 * provider.get(). The field must be set before the activity's onCreate calls loadAppList.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDownLoadActivity_MembersInjector
    implements MembersInjector<AppDownLoadActivity> {
  private final Provider<AppAboutPresenter> appAboutPresenterProvider;

  public AppDownLoadActivity_MembersInjector(
      Provider<AppAboutPresenter> appAboutPresenterProvider) {
    this.appAboutPresenterProvider = appAboutPresenterProvider;
  }

  public static MembersInjector<AppDownLoadActivity> create(
      Provider<AppAboutPresenter> appAboutPresenterProvider) {
    return new AppDownLoadActivity_MembersInjector(appAboutPresenterProvider);
  }

  @Override
  public void injectMembers(AppDownLoadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }

  /**
   * Static variant without the explicit null check; a null instance fails on the field access
   * instead.
   */
  public static void injectAppAboutPresenter(
      AppDownLoadActivity instance, Provider<AppAboutPresenter> appAboutPresenterProvider) {
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }
}
