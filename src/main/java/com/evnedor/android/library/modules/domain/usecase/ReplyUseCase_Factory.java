/*
 * Hands out ReplyUseCase objects: get() makes one with the plain constructor and lets the stored
 * members injector populate it.
 */
package com.evnedor.android.library.modules.domain.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReplyUseCase_Factory implements Factory<ReplyUseCase> {
  private final MembersInjector<ReplyUseCase> membersInjector;

  public ReplyUseCase_Factory(MembersInjector<ReplyUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ReplyUseCase get() {
    // Every call yields a distinct instance; none is cached.
    return MembersInjectors.injectMembers(membersInjector, new ReplyUseCase());
  }

  public static Factory<ReplyUseCase> create(MembersInjector<ReplyUseCase> membersInjector) {
    return new ReplyUseCase_Factory(membersInjector);
  }
}
