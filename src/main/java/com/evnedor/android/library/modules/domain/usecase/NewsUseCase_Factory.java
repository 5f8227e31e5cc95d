/*
 * Supplies NewsUseCase objects, each built with the no-argument constructor and run through the
 * stored members injector before get() returns it.
 */
package com.evnedor.android.library.modules.domain.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsUseCase_Factory implements Factory<NewsUseCase> {
  private final MembersInjector<NewsUseCase> membersInjector;

  public NewsUseCase_Factory(MembersInjector<NewsUseCase> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsUseCase get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsUseCase());
  }

  public static Factory<NewsUseCase> create(MembersInjector<NewsUseCase> membersInjector) {
    // Static shortcut that wraps the given injector in a new factory.
    return new NewsUseCase_Factory(membersInjector);
  }
}
