/*
 * Supplies AdPresenter instances for Dagger. Each get() constructs a new presenter and runs the
 * members injector on it before returning, so the presenter arrives with its executor already set.
 */
package com.evnedor.android.library.news.ui.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdPresenter_Factory implements Factory<AdPresenter> {
  private final MembersInjector<AdPresenter> membersInjector;

  public AdPresenter_Factory(MembersInjector<AdPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AdPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AdPresenter());
  }

  public static Factory<AdPresenter> create(MembersInjector<AdPresenter> membersInjector) {
    return new AdPresenter_Factory(membersInjector);
  }
}
