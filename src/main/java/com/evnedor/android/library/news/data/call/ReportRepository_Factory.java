/*
 * Lets Dagger produce ReportRepository. get() creates a new instance each time and applies the
 * held members injector to it before handing it out, so each get() call yields a separately
 * injected repository.
 */
package com.evnedor.android.library.news.data.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final MembersInjector<ReportRepository> membersInjector;

  public ReportRepository_Factory(MembersInjector<ReportRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ReportRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ReportRepository());
  }

  public static Factory<ReportRepository> create(MembersInjector<ReportRepository> membersInjector) {
    return new ReportRepository_Factory(membersInjector);
  }
}
