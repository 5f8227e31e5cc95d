package com.evnedor.android.library.news.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies CommentAddService to Dagger. Each get() builds a fresh instance with the no-argument
 * constructor and runs the stored MembersInjector on it, so callers never share an instance.
 */
public final class CommentAddService_Factory implements Factory<CommentAddService> {
  private final MembersInjector<CommentAddService> membersInjector;

  public CommentAddService_Factory(MembersInjector<CommentAddService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentAddService get() {
    return MembersInjectors.injectMembers(membersInjector, new CommentAddService());
  }

  public static Factory<CommentAddService> create(MembersInjector<CommentAddService> membersInjector) {
    return new CommentAddService_Factory(membersInjector);
  }
}
