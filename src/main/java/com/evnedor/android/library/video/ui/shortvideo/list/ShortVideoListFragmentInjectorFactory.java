/*
 * Fills the presenter field of a ShortVideoListFragment from a Provider, either through this
 * MembersInjector object or through the static helper. Each call asks the provider again, so
 * whether fragments share one presenter depends on how that provider is scoped.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoListFragmentInjectorFactory implements MembersInjector<ShortVideoListFragment> {
  private final Provider<ShortVideoListPresenter> presenterProvider;

  public ShortVideoListFragmentInjectorFactory(Provider<ShortVideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortVideoListFragment> create(Provider<ShortVideoListPresenter> presenterProvider) {
    return new ShortVideoListFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoListFragment instance) {
    // A null target fails here with a clear message, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static path has no null check, so a null fragment throws at the field write.
   */
  public static void injectPresenter(ShortVideoListFragment instance, Provider<ShortVideoListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
