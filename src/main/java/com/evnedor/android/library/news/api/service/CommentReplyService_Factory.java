package com.evnedor.android.library.news.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies CommentReplyService to Dagger. Each get() creates a new instance with the no-argument
 * constructor and applies the stored MembersInjector, so every injection point receives its own
 * object.
 */
public final class CommentReplyService_Factory implements Factory<CommentReplyService> {
  private final MembersInjector<CommentReplyService> membersInjector;

  public CommentReplyService_Factory(MembersInjector<CommentReplyService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentReplyService get() {
    return MembersInjectors.injectMembers(membersInjector, new CommentReplyService());
  }

  public static Factory<CommentReplyService> create(MembersInjector<CommentReplyService> membersInjector) {
    return new CommentReplyService_Factory(membersInjector);
  }
}
