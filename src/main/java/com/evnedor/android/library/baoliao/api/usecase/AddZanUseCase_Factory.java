/*
 * Hands out a fresh AddZanUseCase on every get, after passing it through the stored members
 * injector. No instance is ever reused between calls.
 */
package com.evnedor.android.library.baoliao.api.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddZanUseCase_Factory implements Factory<AddZanUseCase> {
  private final MembersInjector<AddZanUseCase> membersInjector;

  public AddZanUseCase_Factory(MembersInjector<AddZanUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AddZanUseCase get() {
    return MembersInjectors.injectMembers(membersInjector, new AddZanUseCase());
  }

  public static Factory<AddZanUseCase> create(MembersInjector<AddZanUseCase> membersInjector) {
    return new AddZanUseCase_Factory(membersInjector);
  }
}
