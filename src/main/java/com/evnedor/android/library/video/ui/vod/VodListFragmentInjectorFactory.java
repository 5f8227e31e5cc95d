/*
 * Dagger members injector for VodListFragment: it sets the presenter field from a provider when
 * the video component injects the fragment in setupComponent. The static helper sets the same
 * field without the null guard.
 */
package com.evnedor.android.library.video.ui.vod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListFragmentInjectorFactory implements MembersInjector<VodListFragment> {
  private final Provider<VodListPresenter> presenterProvider;

  public VodListFragmentInjectorFactory(Provider<VodListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VodListFragment> create(Provider<VodListPresenter> presenterProvider) {
    return new VodListFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(VodListFragment instance) {
    // A null fragment throws before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider.get() on each injection; the scope of VodListPresenter decides whether it
    // is shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VodListFragment instance, Provider<VodListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
