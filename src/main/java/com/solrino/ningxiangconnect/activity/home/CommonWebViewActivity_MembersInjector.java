/*
 * Fills the appAboutPresenter field of a CommonWebViewActivity from a Provider of
 * AppAboutPresenter, under Dagger's MembersInjector contract. create wraps a provider in a new
 * injector. injectMembers and the static injectAppAboutPresenter both call get() on the provider
 * at the moment of injection.
 */
package com.solrino.ningxiangconnect.activity.home;

import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebViewActivity_MembersInjector implements MembersInjector<CommonWebViewActivity> {
  private final Provider<AppAboutPresenter> appAboutPresenterProvider;

  public CommonWebViewActivity_MembersInjector(Provider<AppAboutPresenter> appAboutPresenterProvider) {
    this.appAboutPresenterProvider = appAboutPresenterProvider;
  }

  public static MembersInjector<CommonWebViewActivity> create(Provider<AppAboutPresenter> appAboutPresenterProvider) {
    return new CommonWebViewActivity_MembersInjector(appAboutPresenterProvider);
  }

  @Override
  public void injectMembers(CommonWebViewActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }

  /**
   * The static form has no null check, so a null instance fails at the field write instead.
   */
  public static void injectAppAboutPresenter(CommonWebViewActivity instance, Provider<AppAboutPresenter> appAboutPresenterProvider) {
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }
}
