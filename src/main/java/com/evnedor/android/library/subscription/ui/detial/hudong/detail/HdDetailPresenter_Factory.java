/*
 * Builds HdDetailPresenter objects for injection: get() runs the no-argument constructor and then
 * passes the new object through the stored members injector, so every presenter it returns already
 * has its injected fields set.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HdDetailPresenter_Factory implements Factory<HdDetailPresenter> {
  private final MembersInjector<HdDetailPresenter> membersInjector;

  public HdDetailPresenter_Factory(MembersInjector<HdDetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HdDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HdDetailPresenter());
  }

  public static Factory<HdDetailPresenter> create(MembersInjector<HdDetailPresenter> membersInjector) {
    return new HdDetailPresenter_Factory(membersInjector);
  }
}
