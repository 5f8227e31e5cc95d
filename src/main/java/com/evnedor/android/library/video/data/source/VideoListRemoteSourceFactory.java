/*
 * Dagger Factory for VideoListRemoteSource; the injector given to the constructor is kept and
 * reused on every object it makes.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoListRemoteSourceFactory implements Factory<VideoListRemoteSource> {
  private final MembersInjector<VideoListRemoteSource> membersInjector;

  public VideoListRemoteSourceFactory(MembersInjector<VideoListRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoListRemoteSource get() {
    // Constructs first, then injects members; nothing is cached, so callers get a separate
    // instance per call.
    return MembersInjectors.injectMembers(membersInjector, new VideoListRemoteSource());
  }

  public static Factory<VideoListRemoteSource> create(MembersInjector<VideoListRemoteSource> membersInjector) {
    return new VideoListRemoteSourceFactory(membersInjector);
  }
}
