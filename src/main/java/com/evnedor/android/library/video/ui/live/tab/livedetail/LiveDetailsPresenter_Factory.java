/*
 * Supplies LiveDetailsPresenter: every get constructs a new instance through the empty @Inject
 * constructor and then runs the members injector, which fills the three @Inject source fields
 * before the presenter is returned.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveDetailsPresenter_Factory implements Factory<LiveDetailsPresenter> {
  private final MembersInjector<LiveDetailsPresenter> presenterMembersInjector;

  public LiveDetailsPresenter_Factory(MembersInjector<LiveDetailsPresenter> presenterMembersInjector) {
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public LiveDetailsPresenter get() {
    return MembersInjectors.injectMembers(presenterMembersInjector, new LiveDetailsPresenter());
  }

  public static Factory<LiveDetailsPresenter> create(MembersInjector<LiveDetailsPresenter> presenterMembersInjector) {
    return new LiveDetailsPresenter_Factory(presenterMembersInjector);
  }
}
