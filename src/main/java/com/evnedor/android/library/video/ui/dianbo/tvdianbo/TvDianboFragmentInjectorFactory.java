/*
 * Sets the package-private presenter field of a TvDianboFragment from a provider, which is why the
 * class sits in the same package.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvDianboFragmentInjectorFactory implements MembersInjector<TvDianboFragment> {
  private final Provider<TvDianboPresenter> presenterProvider;

  public TvDianboFragmentInjectorFactory(Provider<TvDianboPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvDianboFragment> create(Provider<TvDianboPresenter> presenterProvider) {
    return new TvDianboFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(TvDianboFragment instance) {
    // A null fragment fails at once, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant for the one field; unlike injectMembers, it does no null check.
   */
  public static void injectPresenter(TvDianboFragment instance, Provider<TvDianboPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
