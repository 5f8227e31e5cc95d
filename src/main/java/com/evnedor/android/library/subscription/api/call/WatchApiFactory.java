/*
 * Provides WatchApi for injection. Each get creates a new WatchApi and runs the members injector
 * on it before returning it, so every caller receives a separate instance.
 */
package com.evnedor.android.library.subscription.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WatchApiFactory implements Factory<WatchApi> {
  private final MembersInjector<WatchApi> membersInjector;

  public WatchApiFactory(MembersInjector<WatchApi> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WatchApi get() {
    return MembersInjectors.injectMembers(membersInjector, new WatchApi());
  }

  public static Factory<WatchApi> create(MembersInjector<WatchApi> membersInjector) {
    return new WatchApiFactory(membersInjector);
  }
}
