/*
 * Builds NewsHomePresenter instances for injection. Each get creates a new presenter with the
 * no-argument constructor, runs it through the members injector to fill the executor and
 * repository fields, and returns it.
 */
package com.evnedor.android.library.news.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsHomePresenter_Factory implements Factory<NewsHomePresenter> {
  private final MembersInjector<NewsHomePresenter> membersInjector;

  public NewsHomePresenter_Factory(MembersInjector<NewsHomePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsHomePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsHomePresenter());
  }

  public static Factory<NewsHomePresenter> create(MembersInjector<NewsHomePresenter> membersInjector) {
    return new NewsHomePresenter_Factory(membersInjector);
  }
}
