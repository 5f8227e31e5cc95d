/*
 * Supplies AddPoliticsCommentCall instances for Dagger: each get builds a new call and runs the
 * members injector on it before returning it.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddPoliticsCommentCall_Factory implements Factory<AddPoliticsCommentCall> {
  private final MembersInjector<AddPoliticsCommentCall> membersInjector;

  public AddPoliticsCommentCall_Factory(MembersInjector<AddPoliticsCommentCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AddPoliticsCommentCall get() {
    // Builds a new instance on every get, with no caching, so each injection point receives its
    // own call object.
    return MembersInjectors.injectMembers(membersInjector, new AddPoliticsCommentCall());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<AddPoliticsCommentCall> create(MembersInjector<AddPoliticsCommentCall> membersInjector) {
    return new AddPoliticsCommentCall_Factory(membersInjector);
  }
}
