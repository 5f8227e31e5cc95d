/*
 * Provides UnitSmallVideoListApi for injection. Each get call constructs a new
 * UnitSmallVideoListApi and applies the members injector to it before returning it, so instances
 * are never cached or shared between callers.
 */
package com.evnedor.android.library.smallvideo.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UnitSmallVideoListApiFactory implements Factory<UnitSmallVideoListApi> {
  private final MembersInjector<UnitSmallVideoListApi> membersInjector;

  public UnitSmallVideoListApiFactory(MembersInjector<UnitSmallVideoListApi> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UnitSmallVideoListApi get() {
    return MembersInjectors.injectMembers(membersInjector, new UnitSmallVideoListApi());
  }

  public static Factory<UnitSmallVideoListApi> create(MembersInjector<UnitSmallVideoListApi> membersInjector) {
    return new UnitSmallVideoListApiFactory(membersInjector);
  }
}
