/*
 * Provides DeleteRevelationTask for injection. Each get constructs a new task and applies the
 * stored members injector to it before returning, so every request gets its own object.
 */
package com.evnedor.android.library.baoliao.data.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeleteRevelationTask_Factory implements Factory<DeleteRevelationTask> {
  private final MembersInjector<DeleteRevelationTask> membersInjector;

  public DeleteRevelationTask_Factory(MembersInjector<DeleteRevelationTask> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DeleteRevelationTask get() {
    return MembersInjectors.injectMembers(membersInjector, new DeleteRevelationTask());
  }

  public static Factory<DeleteRevelationTask> create(MembersInjector<DeleteRevelationTask> membersInjector) {
    return new DeleteRevelationTask_Factory(membersInjector);
  }
}
