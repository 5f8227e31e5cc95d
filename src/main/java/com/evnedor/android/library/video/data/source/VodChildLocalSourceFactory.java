/*
 * Dagger Factory for VodChildLocalSource: construction by the no-arg constructor, then injection
 * with the injector it was given.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodChildLocalSourceFactory implements Factory<VodChildLocalSource> {
  private final MembersInjector<VodChildLocalSource> membersInjector;

  public VodChildLocalSourceFactory(MembersInjector<VodChildLocalSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodChildLocalSource get() {
    // Builds and injects a new object on every call, so each caller gets its own instance.
    return MembersInjectors.injectMembers(membersInjector, new VodChildLocalSource());
  }

  public static Factory<VodChildLocalSource> create(MembersInjector<VodChildLocalSource> membersInjector) {
    return new VodChildLocalSourceFactory(membersInjector);
  }
}
