/*
 * Fills LoginActivity's @Inject field from a Dagger Provider: the component passes the activity to
 * injectMembers, which stores whatever the provider returns into aboutPersonPresenter.
 */
package com.solrino.ningxiangconnect.activity.login;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public LoginActivity_MembersInjector(Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new LoginActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails with an explicit message before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  /**
   * Static variant that sets just this one field, for callers holding a provider but no injector.
   */
  public static void injectAboutPersonPresenter(LoginActivity instance, Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
