/*
 * Supplies ScoreService instances to Dagger: each get() constructs a fresh object and passes it
 * through the members injector before returning it.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScoreService_Factory implements Factory<ScoreService> {
  private final MembersInjector<ScoreService> membersInjector;

  public ScoreService_Factory(MembersInjector<ScoreService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ScoreService get() {
    // Builds a new object every time; this factory keeps no instance.
    return MembersInjectors.injectMembers(membersInjector, new ScoreService());
  }

  public static Factory<ScoreService> create(MembersInjector<ScoreService> membersInjector) {
    return new ScoreService_Factory(membersInjector);
  }
}
