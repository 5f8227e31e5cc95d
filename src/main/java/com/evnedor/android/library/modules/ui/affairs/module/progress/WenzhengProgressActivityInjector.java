/*
 * Sets the activity's injected presenter field from a provider, either through the MembersInjector
 * interface or through the static helper.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WenzhengProgressActivityInjector implements MembersInjector<WenzhengProgressActivity> {
  private final Provider<WenzhengProgressPresenter> presenterProvider;

  public WenzhengProgressActivityInjector(Provider<WenzhengProgressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WenzhengProgressActivity> create(
      Provider<WenzhengProgressPresenter> presenterProvider) {
    return new WenzhengProgressActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WenzhengProgressActivity instance) {
    // A null target fails at once with an exception rather than leaving a presenter field unset
    // somewhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      WenzhengProgressActivity instance, Provider<WenzhengProgressPresenter> presenterProvider) {
    // Unlike injectMembers, this helper has no explicit null check, so a null instance fails on
    // the field assignment instead.
    instance.presenter = presenterProvider.get();
  }

}
