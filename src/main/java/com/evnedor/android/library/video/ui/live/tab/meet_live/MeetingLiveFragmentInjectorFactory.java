/*
 * Fills the presenter field of a MeetingLiveFragment from a Provider. injectMembers does it for a
 * whole instance, and injectPresenter sets just that one field. create is the static way to build
 * the injector, and it keeps the provider rather than a value, so each injection asks the provider
 * again.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingLiveFragmentInjectorFactory implements MembersInjector<MeetingLiveFragment> {
  private final Provider<MeetingLivePresenter> presenterProvider;

  public MeetingLiveFragmentInjectorFactory(Provider<MeetingLivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingLiveFragment> create(Provider<MeetingLivePresenter> presenterProvider) {
    return new MeetingLiveFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(MeetingLiveFragment instance) {
    // A null instance fails here with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MeetingLiveFragment instance, Provider<MeetingLivePresenter> presenterProvider) {
    // This path has no null check, so a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
