/*
 * Produces VodCommentSource for Dagger by calling the no-arg constructor and then the stored
 * injector.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodCommentSourceFactory implements Factory<VodCommentSource> {
  private final MembersInjector<VodCommentSource> membersInjector;

  public VodCommentSourceFactory(MembersInjector<VodCommentSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodCommentSource get() {
    // Every call returns a distinct, freshly injected object; nothing is kept.
    return MembersInjectors.injectMembers(membersInjector, new VodCommentSource());
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<VodCommentSource> create(MembersInjector<VodCommentSource> membersInjector) {
    return new VodCommentSourceFactory(membersInjector);
  }
}
