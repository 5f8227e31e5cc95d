/*
 * Provides ReportUseCase for injection. Every get creates a new use case and runs the stored
 * members injector on it before returning, so no report call is ever shared.
 */
package com.evnedor.android.library.baoliao.api.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  private final MembersInjector<ReportUseCase> membersInjector;

  public ReportUseCase_Factory(MembersInjector<ReportUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ReportUseCase get() {
    return MembersInjectors.injectMembers(membersInjector, new ReportUseCase());
  }

  public static Factory<ReportUseCase> create(MembersInjector<ReportUseCase> membersInjector) {
    return new ReportUseCase_Factory(membersInjector);
  }
}
