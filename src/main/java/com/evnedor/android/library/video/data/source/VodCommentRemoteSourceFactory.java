/*
 * Supplies VodCommentRemoteSource to Dagger: plain construction followed by injection with the
 * injector passed in.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodCommentRemoteSourceFactory implements Factory<VodCommentRemoteSource> {
  private final MembersInjector<VodCommentRemoteSource> membersInjector;

  public VodCommentRemoteSourceFactory(MembersInjector<VodCommentRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodCommentRemoteSource get() {
    // A new object each time, injected and then itself returned; this factory holds no instance
    // between calls.
    return MembersInjectors.injectMembers(membersInjector, new VodCommentRemoteSource());
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<VodCommentRemoteSource> create(MembersInjector<VodCommentRemoteSource> membersInjector) {
    return new VodCommentRemoteSourceFactory(membersInjector);
  }
}
