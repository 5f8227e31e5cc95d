/*
 * Dagger Factory for VodListSource: construct with the no-arg constructor, then apply the stored
 * injector.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodListSourceFactory implements Factory<VodListSource> {
  private final MembersInjector<VodListSource> membersInjector;

  public VodListSourceFactory(MembersInjector<VodListSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodListSource get() {
    // A fresh, injected instance per call; no caching.
    return MembersInjectors.injectMembers(membersInjector, new VodListSource());
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<VodListSource> create(MembersInjector<VodListSource> membersInjector) {
    return new VodListSourceFactory(membersInjector);
  }
}
