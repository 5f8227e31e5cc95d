/*
 * Dagger members injector that sets the presenter field of a LiveMainActivity2, calling its
 * provider once per injection.
 */
package com.evnedor.android.library.video.ui.live;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMainActivity2_MembersInjector
    implements MembersInjector<LiveMainActivity2> {
  private final Provider<LiveProgramPresenter> presenterProvider;

  public LiveMainActivity2_MembersInjector(
      Provider<LiveProgramPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveMainActivity2> create(
      Provider<LiveProgramPresenter> presenterProvider) {
    return new LiveMainActivity2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveMainActivity2 instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets only the presenter, without the null check.
   */
  public static void injectPresenter(
      LiveMainActivity2 instance, Provider<LiveProgramPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
