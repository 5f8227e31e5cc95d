/*
 * Supplies NewsZanService to Dagger. Each get() builds a fresh instance with the no-argument
 * constructor, then runs the held members injector over it before returning it, so no instance is
 * cached here.
 */
package com.evnedor.android.library.news.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsZanService_Factory implements Factory<NewsZanService> {
  private final MembersInjector<NewsZanService> membersInjector;

  public NewsZanService_Factory(MembersInjector<NewsZanService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsZanService get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsZanService());
  }

  public static Factory<NewsZanService> create(MembersInjector<NewsZanService> membersInjector) {
    return new NewsZanService_Factory(membersInjector);
  }
}
