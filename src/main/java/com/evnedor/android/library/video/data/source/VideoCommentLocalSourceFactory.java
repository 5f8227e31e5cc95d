/*
 * Supplies VideoCommentLocalSource objects for Dagger, combining plain construction with the
 * members injector handed to it.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoCommentLocalSourceFactory implements Factory<VideoCommentLocalSource> {
  private final MembersInjector<VideoCommentLocalSource> membersInjector;

  public VideoCommentLocalSourceFactory(MembersInjector<VideoCommentLocalSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoCommentLocalSource get() {
    // Builds a new object on every call and caches none; the injector fills the new object's
    // injected members, and that same object is returned.
    return MembersInjectors.injectMembers(membersInjector, new VideoCommentLocalSource());
  }

  public static Factory<VideoCommentLocalSource> create(MembersInjector<VideoCommentLocalSource> membersInjector) {
    return new VideoCommentLocalSourceFactory(membersInjector);
  }
}
