/*
 * Provides DeleteZanUseCase for injection. Each get constructs a new use case and runs the stored
 * members injector on it first, so two calls always return two distinct objects.
 */
package com.evnedor.android.library.baoliao.api.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeleteZanUseCase_Factory implements Factory<DeleteZanUseCase> {
  private final MembersInjector<DeleteZanUseCase> membersInjector;

  public DeleteZanUseCase_Factory(MembersInjector<DeleteZanUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DeleteZanUseCase get() {
    return MembersInjectors.injectMembers(membersInjector, new DeleteZanUseCase());
  }

  public static Factory<DeleteZanUseCase> create(MembersInjector<DeleteZanUseCase> membersInjector) {
    return new DeleteZanUseCase_Factory(membersInjector);
  }
}
