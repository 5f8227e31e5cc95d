/*
 * Assigns a SubscriptionHomeFragment's presenter from one provider stored at construction. Every
 * injectMembers call asks the provider again, and a null fragment throws NullPointerException
 * before that.
 */
package com.evnedor.android.library.subscription.ui.home;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SubscriptionHomeFragment_MembersInjector implements MembersInjector<SubscriptionHomeFragment> {
  private final Provider<SubscriptionHomePresenter> presenterProvider;

  public SubscriptionHomeFragment_MembersInjector(Provider<SubscriptionHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionHomeFragment> create(Provider<SubscriptionHomePresenter> presenterProvider) {
    return new SubscriptionHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any presenter already set; whether it is a new object depends on the provider.
    instance.presenter = presenterProvider.get();
  }
}
