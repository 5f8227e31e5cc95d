/*
 * Dagger members injector that sets the activity's package-visible presenter field from a
 * provider. It does this either through an injector instance or through the static helper, which
 * takes the provider directly.
 */
package com.evnedor.android.library.subscription.ui.detial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SubcriptionDetailActivity_MembersInjector
    implements MembersInjector<SubcriptionDetailActivity> {
  private final Provider<SubscriptionPresenter> presenterProvider;

  public SubcriptionDetailActivity_MembersInjector(
      Provider<SubscriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubcriptionDetailActivity> create(
      Provider<SubscriptionPresenter> presenterProvider) {
    return new SubcriptionDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubcriptionDetailActivity instance) {
    // A null activity fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter comes back depends on how
    // that provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SubcriptionDetailActivity instance, Provider<SubscriptionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
