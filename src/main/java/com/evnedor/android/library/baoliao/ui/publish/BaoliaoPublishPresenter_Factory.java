/*
 * Supplies BaoliaoPublishPresenter instances. Each get() creates a new presenter with the no-arg
 * constructor and runs the members injector on it before returning, so the presenter's executor is
 * set when the caller receives it.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaoliaoPublishPresenter_Factory implements Factory<BaoliaoPublishPresenter> {
  private final MembersInjector<BaoliaoPublishPresenter> membersInjector;

  public BaoliaoPublishPresenter_Factory(MembersInjector<BaoliaoPublishPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public BaoliaoPublishPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BaoliaoPublishPresenter());
  }

  public static Factory<BaoliaoPublishPresenter> create(MembersInjector<BaoliaoPublishPresenter> membersInjector) {
    return new BaoliaoPublishPresenter_Factory(membersInjector);
  }
}
