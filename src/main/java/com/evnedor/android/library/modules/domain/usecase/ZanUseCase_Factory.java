/*
 * Supplies ZanUseCase objects: get() constructs one, runs the stored members injector on it, and
 * returns it.
 */
package com.evnedor.android.library.modules.domain.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ZanUseCase_Factory implements Factory<ZanUseCase> {
  private final MembersInjector<ZanUseCase> membersInjector;

  public ZanUseCase_Factory(MembersInjector<ZanUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ZanUseCase get() {
    // No caching; each get() returns a new object.
    return MembersInjectors.injectMembers(membersInjector, new ZanUseCase());
  }

  public static Factory<ZanUseCase> create(MembersInjector<ZanUseCase> membersInjector) {
    return new ZanUseCase_Factory(membersInjector);
  }
}
