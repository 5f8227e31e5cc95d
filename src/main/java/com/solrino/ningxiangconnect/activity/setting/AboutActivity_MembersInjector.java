/*
 * Sets the presenter field of an AboutActivity from a Dagger provider. create wraps the provider,
 * and injectMembers fills an activity that already exists. injectAppAboutPresenter does the same
 * from a provider passed in, without needing an injector instance.
 */
package com.solrino.ningxiangconnect.activity.setting;

import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AppAboutPresenter> appAboutPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AppAboutPresenter> appAboutPresenterProvider) {
    this.appAboutPresenterProvider = appAboutPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AppAboutPresenter> appAboutPresenterProvider) {
    return new AboutActivity_MembersInjector(appAboutPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
        // A null target is rejected before the provider is asked for a value.
        if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }

  public static void injectAppAboutPresenter(
      AboutActivity instance, Provider<AppAboutPresenter> appAboutPresenterProvider) {
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }
}
