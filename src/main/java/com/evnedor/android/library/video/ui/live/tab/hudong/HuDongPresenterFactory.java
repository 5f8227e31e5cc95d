/*
 * Builds a new HuDongPresenter on every get call and runs it through the given members injector
 * before returning it. Callers never receive a presenter whose injected fields are unset.
 */
package com.evnedor.android.library.video.ui.live.tab.hudong;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HuDongPresenterFactory implements Factory<HuDongPresenter> {
  private final MembersInjector<HuDongPresenter> membersInjector;

  public HuDongPresenterFactory(MembersInjector<HuDongPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HuDongPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HuDongPresenter());
  }

  public static Factory<HuDongPresenter> create(MembersInjector<HuDongPresenter> membersInjector) {
    return new HuDongPresenterFactory(membersInjector);
  }
}
