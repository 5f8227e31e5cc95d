/*
 * Dagger factory for HdDetailRemoteSource: each get() creates a separate instance through the
 * no-argument constructor, lets the members injector fill it and returns it. create() builds a
 * factory around the injector passed in.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HdDetailRemoteSource_Factory implements Factory<HdDetailRemoteSource> {
  private final MembersInjector<HdDetailRemoteSource> membersInjector;

  public HdDetailRemoteSource_Factory(MembersInjector<HdDetailRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HdDetailRemoteSource get() {
    return MembersInjectors.injectMembers(membersInjector, new HdDetailRemoteSource());
  }

  public static Factory<HdDetailRemoteSource> create(MembersInjector<HdDetailRemoteSource> membersInjector) {
    return new HdDetailRemoteSource_Factory(membersInjector);
  }
}
