/*
 * Assigns MainActivity's appAboutPresenter from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise takes one presenter from the provider per
 * call; the static injectAppAboutPresenter makes the same assignment without the null check.
 */
package com.solrino.ningxiangconnect.activity.home;

import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppAboutPresenter> appAboutPresenterProvider;

  public MainActivity_MembersInjector(Provider<AppAboutPresenter> appAboutPresenterProvider) {
    this.appAboutPresenterProvider = appAboutPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppAboutPresenter> appAboutPresenterProvider) {
    return new MainActivity_MembersInjector(appAboutPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access works because appAboutPresenter is package-private and this class is in
    // MainActivity's package.
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }

  public static void injectAppAboutPresenter(
      MainActivity instance, Provider<AppAboutPresenter> appAboutPresenterProvider) {
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }
}
