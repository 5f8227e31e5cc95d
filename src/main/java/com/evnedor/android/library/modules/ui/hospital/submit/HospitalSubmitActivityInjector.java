/*
 * Sets HospitalSubmitActivity's presenter field from a Provider, which is the only member this
 * injector fills. injectMembers rejects a null instance with NullPointerException before assigning
 * anything. The static injectPresenter does the same assignment but has no null check.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalSubmitActivityInjector implements MembersInjector<HospitalSubmitActivity> {
  private final Provider<HospitalSubmitPresenter> presenterProvider;

  public HospitalSubmitActivityInjector(Provider<HospitalSubmitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HospitalSubmitActivity> create(Provider<HospitalSubmitPresenter> presenterProvider) {
    return new HospitalSubmitActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HospitalSubmitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on each injection.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(HospitalSubmitActivity instance, Provider<HospitalSubmitPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
