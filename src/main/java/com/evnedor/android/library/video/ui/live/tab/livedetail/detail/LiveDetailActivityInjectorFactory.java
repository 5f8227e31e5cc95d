/*
 * Fills the presenter field of a LiveDetailsActivity with one LiveDetailPagePresenter from the
 * stored provider. It can do this through the MembersInjector that create returns, or through the
 * static injectPresenter, which has no null check.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailActivityInjectorFactory implements MembersInjector<LiveDetailsActivity> {
  private final Provider<LiveDetailPagePresenter> presenterProvider;

  public LiveDetailActivityInjectorFactory(Provider<LiveDetailPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveDetailsActivity> create(Provider<LiveDetailPagePresenter> presenterProvider) {
    return new LiveDetailActivityInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(LiveDetailsActivity instance) {
    // A null activity is refused with a clear message before the provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LiveDetailsActivity instance, Provider<LiveDetailPagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
