/*
 * Provides PostCommentTask for injection. Each get builds a new PostCommentTask and runs the
 * members injector on it before returning it, so no two callers share one.
 */
package com.evnedor.android.library.smallvideo.api.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PostCommentTaskFactory implements Factory<PostCommentTask> {
  private final MembersInjector<PostCommentTask> membersInjector;

  public PostCommentTaskFactory(MembersInjector<PostCommentTask> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PostCommentTask get() {
    return MembersInjectors.injectMembers(membersInjector, new PostCommentTask());
  }

  public static Factory<PostCommentTask> create(MembersInjector<PostCommentTask> membersInjector) {
    return new PostCommentTaskFactory(membersInjector);
  }
}
