/*
 * Dagger Factory producing VideoInfoSource through its no-arg constructor plus the supplied
 * members injector.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoInfoSourceFactory implements Factory<VideoInfoSource> {
  private final MembersInjector<VideoInfoSource> membersInjector;

  public VideoInfoSourceFactory(MembersInjector<VideoInfoSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoInfoSource get() {
    // A new instance per call; injectMembers runs on it and hands back that same object.
    return MembersInjectors.injectMembers(membersInjector, new VideoInfoSource());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<VideoInfoSource> create(MembersInjector<VideoInfoSource> membersInjector) {
    return new VideoInfoSourceFactory(membersInjector);
  }
}
