/*
 * Supplies UploadMySource objects to the dependency graph, one new object per get() call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UploadMySourceFactory implements Factory<UploadMySource> {
  /**
   * Applied to each new object; UploadMySource has no fields, so injection sets nothing.
   */
  private final MembersInjector<UploadMySource> membersInjector;

  public UploadMySourceFactory(MembersInjector<UploadMySource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UploadMySource get() {
    return MembersInjectors.injectMembers(membersInjector, new UploadMySource());
  }

  /**
   * Gives the same result as the constructor.
   */
  public static Factory<UploadMySource> create(MembersInjector<UploadMySource> membersInjector) {
    return new UploadMySourceFactory(membersInjector);
  }
}
