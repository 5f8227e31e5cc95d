/*
 * Supplies CommentListUseCase objects: get() builds one with the no-argument constructor, applies
 * the stored members injector, and returns it.
 */
package com.evnedor.android.library.modules.domain.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentListUseCase_Factory implements Factory<CommentListUseCase> {
  private final MembersInjector<CommentListUseCase> membersInjector;

  public CommentListUseCase_Factory(MembersInjector<CommentListUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentListUseCase get() {
    // A new, separately injected object is made on every call.
    return MembersInjectors.injectMembers(membersInjector, new CommentListUseCase());
  }

  public static Factory<CommentListUseCase> create(MembersInjector<CommentListUseCase> membersInjector) {
    return new CommentListUseCase_Factory(membersInjector);
  }
}
