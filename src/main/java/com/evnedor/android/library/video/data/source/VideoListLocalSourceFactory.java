/*
 * Dagger Factory for VideoListLocalSource: get() pairs a plain constructor call with the
 * MembersInjector passed in at creation.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoListLocalSourceFactory implements Factory<VideoListLocalSource> {
  private final MembersInjector<VideoListLocalSource> membersInjector;

  public VideoListLocalSourceFactory(MembersInjector<VideoListLocalSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoListLocalSource get() {
    // The injector acts on the new object and that same object is returned, so each call yields a
    // distinct instance.
    return MembersInjectors.injectMembers(membersInjector, new VideoListLocalSource());
  }

  public static Factory<VideoListLocalSource> create(MembersInjector<VideoListLocalSource> membersInjector) {
    return new VideoListLocalSourceFactory(membersInjector);
  }
}
