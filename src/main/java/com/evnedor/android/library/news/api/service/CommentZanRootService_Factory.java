package com.evnedor.android.library.news.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentZanRootService_Factory implements Factory<CommentZanRootService> {
  private final MembersInjector<CommentZanRootService> membersInjector;

  public CommentZanRootService_Factory(MembersInjector<CommentZanRootService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentZanRootService get() {
    return MembersInjectors.injectMembers(membersInjector, new CommentZanRootService());
  }

  public static Factory<CommentZanRootService> create(MembersInjector<CommentZanRootService> membersInjector) {
    return new CommentZanRootService_Factory(membersInjector);
  }
}
