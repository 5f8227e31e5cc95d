/*
 * Provides SmallVideoListApi for injection. Every get call creates a separate SmallVideoListApi
 * and runs the members injector on it before returning it, so each caller receives its own object.
 */
package com.evnedor.android.library.smallvideo.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmallVideoListApiFactory implements Factory<SmallVideoListApi> {
  private final MembersInjector<SmallVideoListApi> membersInjector;

  public SmallVideoListApiFactory(MembersInjector<SmallVideoListApi> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SmallVideoListApi get() {
    return MembersInjectors.injectMembers(membersInjector, new SmallVideoListApi());
  }

  public static Factory<SmallVideoListApi> create(MembersInjector<SmallVideoListApi> membersInjector) {
    return new SmallVideoListApiFactory(membersInjector);
  }
}
