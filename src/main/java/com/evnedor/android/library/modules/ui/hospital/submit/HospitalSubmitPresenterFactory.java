/*
 * Supplies presenters to Dagger. Each get builds a new HospitalSubmitPresenter with the
 * no-argument constructor, then runs the members injector on it, so the executor and orderSource
 * are set before the presenter is returned.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalSubmitPresenterFactory implements Factory<HospitalSubmitPresenter> {
  private final MembersInjector<HospitalSubmitPresenter> membersInjector;

  @Override
  public HospitalSubmitPresenter get() {
    return newPresenter();
  }

  public HospitalSubmitPresenterFactory(MembersInjector<HospitalSubmitPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public HospitalSubmitPresenter newPresenter() {
    // Runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(membersInjector, new HospitalSubmitPresenter());
  }

  public static Factory<HospitalSubmitPresenter> create(MembersInjector<HospitalSubmitPresenter> membersInjector) {
    return new HospitalSubmitPresenterFactory(membersInjector);
  }
}
