/*
 * Supplies PoliticsCommentListCall instances for Dagger: each get builds a new call and runs the
 * members injector on it before returning it.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoliticsCommentListCall_Factory implements Factory<PoliticsCommentListCall> {
  private final MembersInjector<PoliticsCommentListCall> membersInjector;

  public PoliticsCommentListCall_Factory(MembersInjector<PoliticsCommentListCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PoliticsCommentListCall get() {
    // A new instance per get, so no paging state can be shared between users of the call.
    return MembersInjectors.injectMembers(membersInjector, new PoliticsCommentListCall());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<PoliticsCommentListCall> create(MembersInjector<PoliticsCommentListCall> membersInjector) {
    return new PoliticsCommentListCall_Factory(membersInjector);
  }
}
