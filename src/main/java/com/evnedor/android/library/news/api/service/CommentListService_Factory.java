package com.evnedor.android.library.news.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies CommentListService to Dagger. Each get() creates a new instance through the no-argument
 * constructor and runs the stored MembersInjector on it before returning it.
 */
public final class CommentListService_Factory implements Factory<CommentListService> {
  private final MembersInjector<CommentListService> membersInjector;

  public CommentListService_Factory(MembersInjector<CommentListService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentListService get() {
    return MembersInjectors.injectMembers(membersInjector, new CommentListService());
  }

  public static Factory<CommentListService> create(MembersInjector<CommentListService> membersInjector) {
    return new CommentListService_Factory(membersInjector);
  }
}
