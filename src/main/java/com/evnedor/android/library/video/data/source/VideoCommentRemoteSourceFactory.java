/*
 * Dagger Factory for VideoCommentRemoteSource; it keeps the injector it is built with and uses it
 * in every get().
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoCommentRemoteSourceFactory implements Factory<VideoCommentRemoteSource> {
  private final MembersInjector<VideoCommentRemoteSource> membersInjector;

  public VideoCommentRemoteSourceFactory(MembersInjector<VideoCommentRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoCommentRemoteSource get() {
    // Each call constructs a fresh instance and returns it after member injection, so two calls
    // never share an object.
    return MembersInjectors.injectMembers(membersInjector, new VideoCommentRemoteSource());
  }

  public static Factory<VideoCommentRemoteSource> create(MembersInjector<VideoCommentRemoteSource> membersInjector) {
    return new VideoCommentRemoteSourceFactory(membersInjector);
  }
}
