/*
 * Makes a new CommentService on every get and runs the given members injector on it before
 * returning it; nothing is cached here.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentService_Factory implements Factory<CommentService> {
  private final MembersInjector<CommentService> membersInjector;

  public CommentService_Factory(MembersInjector<CommentService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentService get() {
    // injectMembers runs the injector on the new object and returns that same object.
    return MembersInjectors.injectMembers(membersInjector, new CommentService());
  }

  public static Factory<CommentService> create(MembersInjector<CommentService> membersInjector) {
    return new CommentService_Factory(membersInjector);
  }
}
