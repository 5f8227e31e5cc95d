/*
 * Provides EventApi for injection. Each get builds a fresh EventApi and runs the members injector
 * on it before returning it, so callers never share an instance.
 */
package com.evnedor.android.library.smallvideo.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventApiFactory implements Factory<EventApi> {
  private final MembersInjector<EventApi> membersInjector;

  public EventApiFactory(MembersInjector<EventApi> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EventApi get() {
    return MembersInjectors.injectMembers(membersInjector, new EventApi());
  }

  public static Factory<EventApi> create(MembersInjector<EventApi> membersInjector) {
    return new EventApiFactory(membersInjector);
  }
}
