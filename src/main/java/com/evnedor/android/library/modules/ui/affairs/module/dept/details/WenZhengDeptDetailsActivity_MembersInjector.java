/*
 * Fills the activity's presenter field with whatever the provider's get() returns on each
 * injection. injectMembers rejects a null activity with an explicit NullPointerException.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengDeptDetailsActivity_MembersInjector implements MembersInjector<WenZhengDeptDetailsActivity> {
  private final Provider<WenZhengDeptDetailsPresenter> presenterProvider;

  public WenZhengDeptDetailsActivity_MembersInjector(Provider<WenZhengDeptDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WenZhengDeptDetailsActivity> create(Provider<WenZhengDeptDetailsPresenter> presenterProvider) {
    return new WenZhengDeptDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WenZhengDeptDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter; a null instance fails on the field write rather than with the
   * explicit message above.
   */
  public static void injectPresenter(WenZhengDeptDetailsActivity instance, Provider<WenZhengDeptDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
