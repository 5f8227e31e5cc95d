/*
 * Fills OrderDetailsActivity.mOrderPresenter, the field the activity marks @Inject, from a
 * Provider of ScenicTicketOrderPresenter. injectMembers rejects a null activity with a
 * NullPointerException, while the static injectMOrderPresenter sets the same field without that
 * check. Each call asks the Provider with get(), so whether instances are shared depends on that
 * Provider.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider;

  public OrderDetailsActivity_MembersInjector(
      Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
    return new OrderDetailsActivity_MembersInjector(mOrderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }

  public static void injectMOrderPresenter(OrderDetailsActivity instance,
      Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }
}
