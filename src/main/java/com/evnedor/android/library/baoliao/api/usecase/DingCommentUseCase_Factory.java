/*
 * Provides DingCommentUseCase for injection. Each get makes a brand-new use case, applies the
 * stored members injector to it and returns it, so no instance is shared between calls.
 */
package com.evnedor.android.library.baoliao.api.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DingCommentUseCase_Factory implements Factory<DingCommentUseCase> {
  private final MembersInjector<DingCommentUseCase> membersInjector;

  public DingCommentUseCase_Factory(MembersInjector<DingCommentUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DingCommentUseCase get() {
    return MembersInjectors.injectMembers(membersInjector, new DingCommentUseCase());
  }

  public static Factory<DingCommentUseCase> create(MembersInjector<DingCommentUseCase> membersInjector) {
    return new DingCommentUseCase_Factory(membersInjector);
  }
}
