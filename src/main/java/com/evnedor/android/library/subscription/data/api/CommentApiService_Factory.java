/*
 * Dagger factory for CommentApiService: each get() constructs a fresh instance with the
 * no-argument constructor and applies the members injector to it before returning it. create()
 * wraps a supplied injector in a new factory.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentApiService_Factory implements Factory<CommentApiService> {
  private final MembersInjector<CommentApiService> membersInjector;

  public CommentApiService_Factory(MembersInjector<CommentApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new CommentApiService());
  }

  public static Factory<CommentApiService> create(MembersInjector<CommentApiService> membersInjector) {
    return new CommentApiService_Factory(membersInjector);
  }
}
