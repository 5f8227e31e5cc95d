/*
 * Hands out a new HudongApi, with members injected, on every get() call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HudongApiFactory implements Factory<HudongApi> {
  private final MembersInjector<HudongApi> membersInjector;

  public HudongApiFactory(MembersInjector<HudongApi> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HudongApi get() {
    // Never reuses an object, so callers must not expect the same instance twice.
    return MembersInjectors.injectMembers(membersInjector, new HudongApi());
  }

  public static Factory<HudongApi> create(MembersInjector<HudongApi> membersInjector) {
    return new HudongApiFactory(membersInjector);
  }
}
