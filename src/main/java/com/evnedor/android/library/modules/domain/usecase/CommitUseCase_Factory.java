/*
 * Provides CommitUseCase objects: each get() creates one via the no-argument constructor and lets
 * the stored members injector fill it before returning.
 */
package com.evnedor.android.library.modules.domain.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommitUseCase_Factory implements Factory<CommitUseCase> {
  private final MembersInjector<CommitUseCase> membersInjector;

  public CommitUseCase_Factory(MembersInjector<CommitUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommitUseCase get() {
    // Instances are not reused between calls.
    return MembersInjectors.injectMembers(membersInjector, new CommitUseCase());
  }

  public static Factory<CommitUseCase> create(MembersInjector<CommitUseCase> membersInjector) {
    return new CommitUseCase_Factory(membersInjector);
  }
}
