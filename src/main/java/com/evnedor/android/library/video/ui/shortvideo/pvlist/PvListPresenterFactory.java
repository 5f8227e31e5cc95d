/*
 * Supplies PvListPresenter instances by constructing one and running the stored members injector
 * over it before returning it.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PvListPresenterFactory implements Factory<PvListPresenter> {
  private final MembersInjector<PvListPresenter> membersInjector;

  public PvListPresenterFactory(MembersInjector<PvListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PvListPresenter get() {
    // If the injector throws, the partly built presenter is never returned.
    return MembersInjectors.injectMembers(membersInjector, new PvListPresenter());
  }

  public static Factory<PvListPresenter> create(MembersInjector<PvListPresenter> membersInjector) {
    return new PvListPresenterFactory(membersInjector);
  }
}
