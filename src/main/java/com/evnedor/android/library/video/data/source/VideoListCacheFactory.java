/*
 * Creates VideoListCache objects for Dagger by constructing one and applying the stored members
 * injector to it.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoListCacheFactory implements Factory<VideoListCache> {
  private final MembersInjector<VideoListCache> membersInjector;

  public VideoListCacheFactory(MembersInjector<VideoListCache> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoListCache get() {
    // Never caches: every get() returns a different, freshly injected object.
    return MembersInjectors.injectMembers(membersInjector, new VideoListCache());
  }

  /**
   * Static creator equivalent to the public constructor.
   */
  public static Factory<VideoListCache> create(MembersInjector<VideoListCache> membersInjector) {
    return new VideoListCacheFactory(membersInjector);
  }
}
