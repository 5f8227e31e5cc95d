/*
 * Supplies presenter instances for Dagger. Each get() builds a new NewsSubscriptionPresenterImpl
 * and runs the members injector on it, so the executor and repository are set before the presenter
 * is returned.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsSubscriptionPresenterImpl_Factory implements Factory<NewsSubscriptionPresenterImpl> {
  private final MembersInjector<NewsSubscriptionPresenterImpl> membersInjector;

  public NewsSubscriptionPresenterImpl_Factory(MembersInjector<NewsSubscriptionPresenterImpl> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NewsSubscriptionPresenterImpl get() {
    return createPresenter();
  }

  /**
   * Nothing is cached here; any sharing comes from how the component scopes this factory.
   */
  public NewsSubscriptionPresenterImpl createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new NewsSubscriptionPresenterImpl());
  }

  public static Factory<NewsSubscriptionPresenterImpl> create(
    MembersInjector<NewsSubscriptionPresenterImpl> membersInjector) {
    return new NewsSubscriptionPresenterImpl_Factory(membersInjector);
  }
}
