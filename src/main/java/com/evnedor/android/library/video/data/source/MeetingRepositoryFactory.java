/*
 * Builds MeetingRepository objects for the dependency graph, creating one per get() call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MeetingRepositoryFactory implements Factory<MeetingRepository> {
  private final MembersInjector<MeetingRepository> membersInjector;

  public MeetingRepositoryFactory(MembersInjector<MeetingRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MeetingRepository get() {
    // Constructs the object, injects its members and returns the same reference; no instance is
    // reused.
    return MembersInjectors.injectMembers(membersInjector, new MeetingRepository());
  }

  /**
   * Gives the same result as the constructor.
   */
  public static Factory<MeetingRepository> create(MembersInjector<MeetingRepository> membersInjector) {
    return new MeetingRepositoryFactory(membersInjector);
  }
}
