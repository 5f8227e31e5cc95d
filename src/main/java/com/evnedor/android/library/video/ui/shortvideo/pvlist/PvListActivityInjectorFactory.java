/*
 * Injects a PersionVideoListActivity with a PvListPresenter taken from the held Provider, either
 * via the MembersInjector object that create() returns or via the static injectPresenter helper.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PvListActivityInjectorFactory implements MembersInjector<PersionVideoListActivity> {
  private final Provider<PvListPresenter> presenterProvider;

  public PvListActivityInjectorFactory(Provider<PvListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersionVideoListActivity> create(Provider<PvListPresenter> presenterProvider) {
    return new PvListActivityInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(PersionVideoListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A repeat call replaces the presenter with whatever the provider returns next.
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check here, so a null activity throws at the assignment.
   */
  public static void injectPresenter(PersionVideoListActivity instance, Provider<PvListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
