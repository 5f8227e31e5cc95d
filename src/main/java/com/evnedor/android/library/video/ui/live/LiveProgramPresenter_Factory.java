/*
 * Dagger factory that builds a new LiveProgramPresenter on each get call and runs the members
 * injector on it before returning it.
 */
package com.evnedor.android.library.video.ui.live;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveProgramPresenter_Factory implements Factory<LiveProgramPresenter> {
  private final MembersInjector<LiveProgramPresenter> membersInjector;

  public LiveProgramPresenter_Factory(MembersInjector<LiveProgramPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveProgramPresenter get() {
    return createPresenter();
  }

  public LiveProgramPresenter createPresenter() {
    // The constructor leaves the data sources unset; injectMembers fills them before the instance
    // is returned.
    return MembersInjectors.injectMembers(membersInjector, new LiveProgramPresenter());
  }

  public static Factory<LiveProgramPresenter> create(MembersInjector<LiveProgramPresenter> membersInjector) {
    return new LiveProgramPresenter_Factory(membersInjector);
  }
}
