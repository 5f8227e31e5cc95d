/*
 * Dagger factory that produces CollectRepository instances: each get() creates a new one with the
 * no-argument constructor and passes it through the members injector before returning it. create()
 * wraps a given injector.
 */
package com.evnedor.android.library.subscription.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HdDetailPresenterFactory implements Factory<CollectRepository> {
  private final MembersInjector<CollectRepository> membersInjector;

  public HdDetailPresenterFactory(MembersInjector<CollectRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CollectRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new CollectRepository());
  }

  public static Factory<CollectRepository> create(MembersInjector<CollectRepository> membersInjector) {
    return new HdDetailPresenterFactory(membersInjector);
  }
}
