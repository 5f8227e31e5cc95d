/*
 * Fills the presenter field of a SignUpListActivity from a Provider, so the activity gets its list
 * presenter without creating one itself.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpListActivity_MembersInjector implements MembersInjector<SignUpListActivity> {
private final Provider<SignUpListPresenter> presenterProvider;

public SignUpListActivity_MembersInjector(Provider<SignUpListPresenter> presenterProvider) {
  this.presenterProvider = presenterProvider;
}

public static MembersInjector<SignUpListActivity> create(Provider<SignUpListPresenter> presenterProvider) {
  return new SignUpListActivity_MembersInjector(presenterProvider);
}

@Override
public void injectMembers(SignUpListActivity instance) {
  // A null target is rejected at once, before the provider is asked for a presenter.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  instance.presenter = presenterProvider.get();
}

/**
 * This static form sets only the presenter field and, unlike injectMembers, does no null check.
 */
public static void injectPresenter(SignUpListActivity instance, Provider<SignUpListPresenter> presenterProvider) {
  instance.presenter = presenterProvider.get();
}
}
