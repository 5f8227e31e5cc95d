/*
 * Supplies NewsListPresenter instances. Each get() builds a new presenter with the no-arg
 * constructor and runs the members injector on it, so the injected fields are set before the
 * caller receives the presenter.
 */
package com.evnedor.android.library.baoliao.ui.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final MembersInjector<NewsListPresenter> membersInjector;

  public NewsListPresenter_Factory(MembersInjector<NewsListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NewsListPresenter());
  }

  public static Factory<NewsListPresenter> create(MembersInjector<NewsListPresenter> membersInjector) {
    return new NewsListPresenter_Factory(membersInjector);
  }
}
