/*
 * Supplies VideoTabSource to Dagger by construction followed by member injection with the stored
 * injector.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoTabSourceFactory implements Factory<VideoTabSource> {
  private final MembersInjector<VideoTabSource> membersInjector;

  public VideoTabSourceFactory(MembersInjector<VideoTabSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoTabSource get() {
    // Every call returns a newly built, newly injected instance; there is no caching here.
    return MembersInjectors.injectMembers(membersInjector, new VideoTabSource());
  }

  /**
   * Same as the constructor.
   */
  public static Factory<VideoTabSource> create(MembersInjector<VideoTabSource> membersInjector) {
    return new VideoTabSourceFactory(membersInjector);
  }
}
