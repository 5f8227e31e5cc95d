/*
 * Dagger factory that creates a SubscriptionPresenter with its no-argument constructor, then runs
 * the members injector on it. This fills the injected detail service and the inherited fields
 * before the presenter is returned.
 */
package com.evnedor.android.library.subscription.ui.detial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  private final MembersInjector<SubscriptionPresenter> membersInjector;

  public SubscriptionPresenter_Factory(MembersInjector<SubscriptionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SubscriptionPresenter get() {
    // The order matters: the constructor sets no fields, so everything injected is written
    // afterwards by the members injector.
    return MembersInjectors.injectMembers(membersInjector, new SubscriptionPresenter());
  }

  public static Factory<SubscriptionPresenter> create(
      MembersInjector<SubscriptionPresenter> membersInjector) {
    return new SubscriptionPresenter_Factory(membersInjector);
  }
}
