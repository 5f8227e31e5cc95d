/*
 * Provides ZanCommentTask for injection. Every get creates a new ZanCommentTask and applies the
 * members injector to it before returning it, so instances are not reused between callers.
 */
package com.evnedor.android.library.smallvideo.api.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ZanCommentTaskFactory implements Factory<ZanCommentTask> {
  private final MembersInjector<ZanCommentTask> membersInjector;

  public ZanCommentTaskFactory(MembersInjector<ZanCommentTask> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ZanCommentTask get() {
    return MembersInjectors.injectMembers(membersInjector, new ZanCommentTask());
  }

  public static Factory<ZanCommentTask> create(MembersInjector<ZanCommentTask> membersInjector) {
    return new ZanCommentTaskFactory(membersInjector);
  }
}
