/*
 * Dagger members injector for VodListChildActivity: it sets the activity's presenter from a
 * provider. injectMembers checks for null, and the static helper does the bare assignment.
 */
package com.evnedor.android.library.video.ui.vod.child;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodChildActivityInjectorFactory implements MembersInjector<VodListChildActivity> {
  private final Provider<VodChildPresenter> presenterProvider;

  public VodChildActivityInjectorFactory(Provider<VodChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VodListChildActivity> create(Provider<VodChildPresenter> presenterProvider) {
    return new VodChildActivityInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(VodListChildActivity instance) {
    // A null activity throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each injection, so sharing follows the presenter's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment without the null check.
   */
  public static void injectPresenter(VodListChildActivity instance, Provider<VodChildPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
