/*
 * Dagger Factory for VodCommentRepository, built once with a MembersInjector that it reuses on
 * each new object.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodCommentRepositoryFactory implements Factory<VodCommentRepository> {
  private final MembersInjector<VodCommentRepository> membersInjector;

  public VodCommentRepositoryFactory(MembersInjector<VodCommentRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodCommentRepository get() {
    // Each call builds a separate instance and returns it after member injection; none is cached.
    return MembersInjectors.injectMembers(membersInjector, new VodCommentRepository());
  }

  public static Factory<VodCommentRepository> create(MembersInjector<VodCommentRepository> membersInjector) {
    return new VodCommentRepositoryFactory(membersInjector);
  }
}
