/*
 * Supplies MeetingSource objects to the dependency graph, a new one on each request.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MeetingSourceFactory implements Factory<MeetingSource> {
  /**
   * Applied to every new MeetingSource before it is returned; the class has no fields for it to
   * fill.
   */
  private final MembersInjector<MeetingSource> membersInjector;

  public MeetingSourceFactory(MembersInjector<MeetingSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MeetingSource get() {
    return MembersInjectors.injectMembers(membersInjector, new MeetingSource());
  }

  public static Factory<MeetingSource> create(MembersInjector<MeetingSource> membersInjector) {
    return new MeetingSourceFactory(membersInjector);
  }
}
