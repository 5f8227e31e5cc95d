/*
 * Gives the dependency graph a new ProgrammeSource on every get() call, after member injection.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProgrammeSourceFactory implements Factory<ProgrammeSource> {
  private final MembersInjector<ProgrammeSource> membersInjector;

  public ProgrammeSourceFactory(MembersInjector<ProgrammeSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ProgrammeSource get() {
    // Nothing is cached, so each call returns a distinct object.
    return MembersInjectors.injectMembers(membersInjector, new ProgrammeSource());
  }

  /**
   * Wraps the constructor in the Factory type.
   */
  public static Factory<ProgrammeSource> create(MembersInjector<ProgrammeSource> membersInjector) {
    return new ProgrammeSourceFactory(membersInjector);
  }
}
