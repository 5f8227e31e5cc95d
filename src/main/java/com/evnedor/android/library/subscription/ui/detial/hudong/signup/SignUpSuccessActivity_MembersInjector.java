/*
 * Fills the presenter field of a SignUpSuccessActivity from a Provider, so the activity gets its
 * success-screen presenter without building it.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpSuccessActivity_MembersInjector implements MembersInjector<SignUpSuccessActivity> {
private final Provider<SignUpSuccessPresenter> presenterProvider;

public SignUpSuccessActivity_MembersInjector(Provider<SignUpSuccessPresenter> presenterProvider) {
  this.presenterProvider = presenterProvider;
}

public static MembersInjector<SignUpSuccessActivity> create(Provider<SignUpSuccessPresenter> presenterProvider) {
  return new SignUpSuccessActivity_MembersInjector(presenterProvider);
}

@Override
public void injectMembers(SignUpSuccessActivity instance) {
  // A null target is rejected at once, before the provider is asked for a presenter.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  instance.presenter = presenterProvider.get();
}

/**
 * This static form sets only the presenter field and, unlike injectMembers, does no null check.
 */
public static void injectPresenter(SignUpSuccessActivity instance, Provider<SignUpSuccessPresenter> presenterProvider) {
  instance.presenter = presenterProvider.get();
}
}
