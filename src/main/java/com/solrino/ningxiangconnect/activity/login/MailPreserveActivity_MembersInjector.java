/*
 * Fills MailPreserveActivity's aboutPersonPresenter field from a Provider given at construction.
 * injectMembers rejects a null instance with a NullPointerException, then calls get() once per
 * injection; injectAboutPersonPresenter makes the same assignment from a caller-given provider
 * without the null check. Whether each get() yields a new presenter depends on how the provider
 * was bound.
 */
package com.solrino.ningxiangconnect.activity.login;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailPreserveActivity_MembersInjector
    implements MembersInjector<MailPreserveActivity> {
  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public MailPreserveActivity_MembersInjector(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<MailPreserveActivity> create(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new MailPreserveActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(MailPreserveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  public static void injectAboutPersonPresenter(
      MailPreserveActivity instance,
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
