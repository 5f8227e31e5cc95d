/*
 * A Dagger factory in which each call to get() constructs a new presenter and runs the members
 * injector on it before returning it. This fills the executor and both models.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManagerWenZhengPresenter_Factory
    implements Factory<ManagerWenZhengPresenter> {
  private final MembersInjector<ManagerWenZhengPresenter> membersInjector;

  public ManagerWenZhengPresenter_Factory(MembersInjector<ManagerWenZhengPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ManagerWenZhengPresenter get() {
    // injectMembers returns the same instance after injection, so the caller receives the
    // presenter already populated.
    return MembersInjectors.injectMembers(membersInjector, new ManagerWenZhengPresenter());
  }

  public static Factory<ManagerWenZhengPresenter> create(MembersInjector<ManagerWenZhengPresenter> membersInjector) {
      return new ManagerWenZhengPresenter_Factory(membersInjector);
  }
}
