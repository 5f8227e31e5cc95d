/*
 * Provides LoadCommentsTask for injection. Every get constructs a new LoadCommentsTask and applies
 * the members injector to it before handing it back, so each caller gets its own instance.
 */
package com.evnedor.android.library.smallvideo.api.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadCommentsTaskFactory implements Factory<LoadCommentsTask> {
  private final MembersInjector<LoadCommentsTask> membersInjector;

  public LoadCommentsTaskFactory(MembersInjector<LoadCommentsTask> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LoadCommentsTask get() {
    return MembersInjectors.injectMembers(membersInjector, new LoadCommentsTask());
  }

  public static Factory<LoadCommentsTask> create(MembersInjector<LoadCommentsTask> membersInjector) {
    return new LoadCommentsTaskFactory(membersInjector);
  }
}
