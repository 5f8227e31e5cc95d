/*
 * Builds a ProgrammePresenter on every get by constructing it with the no-argument constructor and
 * passing it through the given MembersInjector, so its fields are filled before it is returned.
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProgrammePresenterFactory implements Factory<ProgrammePresenter> {
  private final MembersInjector<ProgrammePresenter> membersInjector;

  public ProgrammePresenterFactory(MembersInjector<ProgrammePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ProgrammePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ProgrammePresenter());
  }

  public static Factory<ProgrammePresenter> create(MembersInjector<ProgrammePresenter> membersInjector) {
    return new ProgrammePresenterFactory(membersInjector);
  }
}
