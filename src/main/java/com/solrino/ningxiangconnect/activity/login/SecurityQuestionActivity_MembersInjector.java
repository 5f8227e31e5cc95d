/*
 * Fills the AboutPersonPresenter field of a SecurityQuestionActivity from a Dagger Provider.
 * create wraps the provider in an injector. injectMembers throws a NullPointerException with a
 * message for a null activity and otherwise assigns provider.get() to the field. The presenter
 * must be in place before the activity's commit click sends its request.
 */
package com.solrino.ningxiangconnect.activity.login;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityQuestionActivity_MembersInjector
    implements MembersInjector<SecurityQuestionActivity> {
  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public SecurityQuestionActivity_MembersInjector(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<SecurityQuestionActivity> create(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new SecurityQuestionActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(SecurityQuestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  /**
   * Static variant without the explicit null check; a null instance fails on the field access
   * instead.
   */
  public static void injectAboutPersonPresenter(
      SecurityQuestionActivity instance, Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
