/*
 * Builds a MeetingLivePresenter on every get: it constructs one with the no-argument constructor
 * and runs it through the given MembersInjector, so the fields are set before the caller receives
 * it.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MeetingLivePresenterFactory implements Factory<MeetingLivePresenter> {
  private final MembersInjector<MeetingLivePresenter> membersInjector;

  public MeetingLivePresenterFactory(MembersInjector<MeetingLivePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MeetingLivePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MeetingLivePresenter());
  }

  public static Factory<MeetingLivePresenter> create(MembersInjector<MeetingLivePresenter> membersInjector) {
    return new MeetingLivePresenterFactory(membersInjector);
  }
}
