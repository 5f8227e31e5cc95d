/*
 * Supplies presenters: each get() creates a new WenZhengDeptDetailsPresenter with the no-argument
 * constructor and runs the given members injector on it. As a result, its injected fields are set
 * before the instance is returned.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengDeptDetailsPresenter_Factory implements Factory<WenZhengDeptDetailsPresenter> {
  private final MembersInjector<WenZhengDeptDetailsPresenter> membersInjector;

  public WenZhengDeptDetailsPresenter_Factory(MembersInjector<WenZhengDeptDetailsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WenZhengDeptDetailsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new WenZhengDeptDetailsPresenter());
  }

  public static Factory<WenZhengDeptDetailsPresenter> create(MembersInjector<WenZhengDeptDetailsPresenter> membersInjector) {
    return new WenZhengDeptDetailsPresenter_Factory(membersInjector);
  }
}
