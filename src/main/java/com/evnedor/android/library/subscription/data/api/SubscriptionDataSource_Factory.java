/*
 * Dagger factory for SubscriptionDataSource: each get() builds a new instance using the
 * no-argument constructor, lets the members injector act on it, then returns it. create() wraps a
 * supplied injector in a new factory, so each caller gets its own object.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubscriptionDataSource_Factory implements Factory<SubscriptionDataSource> {
  private final MembersInjector<SubscriptionDataSource> membersInjector;

  public SubscriptionDataSource_Factory(MembersInjector<SubscriptionDataSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SubscriptionDataSource get() {
    return MembersInjectors.injectMembers(membersInjector, new SubscriptionDataSource());
  }

  public static Factory<SubscriptionDataSource> create(MembersInjector<SubscriptionDataSource> membersInjector) {
    return new SubscriptionDataSource_Factory(membersInjector);
  }
}
