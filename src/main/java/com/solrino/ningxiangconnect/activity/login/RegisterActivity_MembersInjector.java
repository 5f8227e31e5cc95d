/*
 * Dagger member injector that copies a presenter from its provider into RegisterActivity's
 * aboutPersonPresenter field. Each injection calls get() afresh, so whether activities share one
 * instance depends on the provider's scope.
 */
package com.solrino.ningxiangconnect.activity.login;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new RegisterActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Rejects a null activity before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  /**
   * Static form used to set only this one field from a provider.
   */
  public static void injectAboutPersonPresenter(
      RegisterActivity instance, Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
