/*
 * Builds a new LiveDetailPagePresenter on every get call and runs it through the given members
 * injector before returning it. Each caller thus receives its own presenter with collectRepository
 * and the executor already set.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveDetailPagePresenterFactory implements Factory<LiveDetailPagePresenter> {
  private final MembersInjector<LiveDetailPagePresenter> membersInjector;

  public LiveDetailPagePresenterFactory(MembersInjector<LiveDetailPagePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveDetailPagePresenter get() {
    // The instance is made with the no-argument constructor, so every field is empty until the
    // injector fills it.
    return MembersInjectors.injectMembers(membersInjector, new LiveDetailPagePresenter());
  }

  public static Factory<LiveDetailPagePresenter> create(MembersInjector<LiveDetailPagePresenter> membersInjector) {
    return new LiveDetailPagePresenterFactory(membersInjector);
  }
}
