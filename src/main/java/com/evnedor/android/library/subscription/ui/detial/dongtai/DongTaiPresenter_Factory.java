/*
 * Builds DongTaiPresenter instances. get calls the no-argument constructor and then runs the
 * members injector on the new object, so listService and the executor are set before the instance
 * is returned.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DongTaiPresenter_Factory implements Factory<DongTaiPresenter> {
  private final MembersInjector<DongTaiPresenter> membersInjector;

  public DongTaiPresenter_Factory(MembersInjector<DongTaiPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DongTaiPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new DongTaiPresenter());
  }

  public static Factory<DongTaiPresenter> create(MembersInjector<DongTaiPresenter> membersInjector) {
    return new DongTaiPresenter_Factory(membersInjector);
  }
}
