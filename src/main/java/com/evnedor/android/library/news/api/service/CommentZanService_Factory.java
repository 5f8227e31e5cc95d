package com.evnedor.android.library.news.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies CommentZanService to Dagger. Each get() makes a new instance with the no-argument
 * constructor and passes it through the stored MembersInjector before returning it.
 */
public final class CommentZanService_Factory implements Factory<CommentZanService> {
  private final MembersInjector<CommentZanService> membersInjector;

  public CommentZanService_Factory(MembersInjector<CommentZanService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentZanService get() {
    return MembersInjectors.injectMembers(membersInjector, new CommentZanService());
  }

  public static Factory<CommentZanService> create(MembersInjector<CommentZanService> membersInjector) {
    return new CommentZanService_Factory(membersInjector);
  }
}
