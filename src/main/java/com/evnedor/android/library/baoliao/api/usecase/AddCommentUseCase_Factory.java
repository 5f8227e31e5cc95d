/*
 * Supplies AddCommentUseCase instances for injection. Each get creates a new use case and runs the
 * given members injector on it before returning it. Nothing is cached, so repeated calls never
 * share an instance.
 */
package com.evnedor.android.library.baoliao.api.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddCommentUseCase_Factory implements Factory<AddCommentUseCase> {
  private final MembersInjector<AddCommentUseCase> membersInjector;

  public AddCommentUseCase_Factory(MembersInjector<AddCommentUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AddCommentUseCase get() {
    return MembersInjectors.injectMembers(membersInjector, new AddCommentUseCase());
  }

  public static Factory<AddCommentUseCase> create(MembersInjector<AddCommentUseCase> membersInjector) {
    return new AddCommentUseCase_Factory(membersInjector);
  }
}
