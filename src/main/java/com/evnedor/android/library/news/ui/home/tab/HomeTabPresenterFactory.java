/*
 * Dagger factory for HomeTabPresenter: each get() builds a new presenter and runs the members
 * injector on it before returning it.
 */
package com.evnedor.android.library.news.ui.home.tab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeTabPresenterFactory implements Factory<HomeTabPresenter> {
  private final MembersInjector<HomeTabPresenter> membersInjector;

  public HomeTabPresenterFactory(MembersInjector<HomeTabPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeTabPresenter get() {
    // The presenter is returned only after its fields have been injected, so callers never receive
    // it half-filled.
    return MembersInjectors.injectMembers(membersInjector, new HomeTabPresenter());
  }

  public static Factory<HomeTabPresenter> create(MembersInjector<HomeTabPresenter> membersInjector) {
    return new HomeTabPresenterFactory(membersInjector);
  }
}
