/*
 * Makes VodChildRemoteSource objects for Dagger, applying the injector held in its one field to
 * each.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodChildRemoteSourceFactory implements Factory<VodChildRemoteSource> {
  private final MembersInjector<VodChildRemoteSource> membersInjector;

  public VodChildRemoteSourceFactory(MembersInjector<VodChildRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodChildRemoteSource get() {
    // A fresh instance per call; injectMembers returns the same object it was given, after
    // injecting it.
    return MembersInjectors.injectMembers(membersInjector, new VodChildRemoteSource());
  }

  public static Factory<VodChildRemoteSource> create(MembersInjector<VodChildRemoteSource> membersInjector) {
    return new VodChildRemoteSourceFactory(membersInjector);
  }
}
