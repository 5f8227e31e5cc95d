/*
 * Sets the activity's presenter field from a Dagger Provider. injectMembers and injectActivity do
 * the same work, and a null instance throws NullPointerException instead of being skipped.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSubscriptionActivity2_MembersInjector
    implements MembersInjector<NewsSubscriptionActivity2> {
  private final Provider<NewsSubscriptionPresenterImpl> presenterProvider;

  public NewsSubscriptionActivity2_MembersInjector(
      Provider<NewsSubscriptionPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewsSubscriptionActivity2 instance) {
    injectActivity(instance);
  }

  public static MembersInjector<NewsSubscriptionActivity2> create(
      Provider<NewsSubscriptionPresenterImpl> presenterProvider) {
    return new NewsSubscriptionActivity2_MembersInjector(presenterProvider);
  }

  public void injectActivity(NewsSubscriptionActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * A static variant that takes the provider on each call and, unlike injectActivity, does no null
   * check.
   */
  public static void injectPresenter(
      NewsSubscriptionActivity2 instance,
      Provider<NewsSubscriptionPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
