/*
 * Dagger Factory for VodCommentLocalSource that keeps one MembersInjector and applies it to every
 * object it creates.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodCommentLocalSourceFactory implements Factory<VodCommentLocalSource> {
  private final MembersInjector<VodCommentLocalSource> membersInjector;

  public VodCommentLocalSourceFactory(MembersInjector<VodCommentLocalSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodCommentLocalSource get() {
    // Constructs, injects, returns; two calls always give two different instances.
    return MembersInjectors.injectMembers(membersInjector, new VodCommentLocalSource());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static Factory<VodCommentLocalSource> create(MembersInjector<VodCommentLocalSource> membersInjector) {
    return new VodCommentLocalSourceFactory(membersInjector);
  }
}
