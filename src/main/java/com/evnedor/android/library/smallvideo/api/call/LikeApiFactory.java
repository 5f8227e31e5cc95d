/*
 * Provides LikeApi for injection. Each get builds a new LikeApi and applies the members injector
 * to it before handing it out, so no instance is reused.
 */
package com.evnedor.android.library.smallvideo.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LikeApiFactory implements Factory<LikeApi> {
  private final MembersInjector<LikeApi> membersInjector;

  public LikeApiFactory(MembersInjector<LikeApi> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LikeApi get() {
    return MembersInjectors.injectMembers(membersInjector, new LikeApi());
  }

  public static Factory<LikeApi> create(MembersInjector<LikeApi> membersInjector) {
    return new LikeApiFactory(membersInjector);
  }
}
