/*
 * Dagger factory for AttentionApiService: each get() builds a fresh instance with the no-argument
 * constructor, passes it through the members injector and returns it; create() only wraps the
 * injector it is given in a new factory.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AttentionApiService_Factory implements Factory<AttentionApiService> {
  private final MembersInjector<AttentionApiService> membersInjector;

  public AttentionApiService_Factory(MembersInjector<AttentionApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AttentionApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new AttentionApiService());
  }

  public static Factory<AttentionApiService> create(MembersInjector<AttentionApiService> membersInjector) {
    return new AttentionApiService_Factory(membersInjector);
  }
}
