/*
 * Fills MessagePushActivity's package-visible aboutPersonPresenter field from a Provider. create
 * wraps a provider in an injector, and injectMembers writes provider.get() into the field after
 * rejecting a null instance with NullPointerException. The static injectAboutPersonPresenter does
 * the same write without the null check.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePushActivity_MembersInjector implements MembersInjector<MessagePushActivity> {
  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public MessagePushActivity_MembersInjector(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<MessagePushActivity> create(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new MessagePushActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(MessagePushActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider behind it.
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  public static void injectAboutPersonPresenter(
      MessagePushActivity instance, Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
