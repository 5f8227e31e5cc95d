/*
 * Provides ListRevelationTask for injection. Each get builds a new task, runs the stored members
 * injector on it and returns it, so no two callers ever share a task instance.
 */
package com.evnedor.android.library.baoliao.data.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListRevelationTask_Factory implements Factory<ListRevelationTask> {
  private final MembersInjector<ListRevelationTask> membersInjector;

  public ListRevelationTask_Factory(MembersInjector<ListRevelationTask> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ListRevelationTask get() {
    return MembersInjectors.injectMembers(membersInjector, new ListRevelationTask());
  }

  public static Factory<ListRevelationTask> create(MembersInjector<ListRevelationTask> membersInjector) {
    return new ListRevelationTask_Factory(membersInjector);
  }
}
