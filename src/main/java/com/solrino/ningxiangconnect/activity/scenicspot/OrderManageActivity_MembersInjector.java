/*
 * Fills OrderManageActivity's mOrderPresenter from a Provider. create wraps the provider, and
 * injectMembers rejects a null activity before assigning a value from get(). The static
 * injectMOrderPresenter does the same assignment for a given provider, without the null check.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManageActivity_MembersInjector implements MembersInjector<OrderManageActivity> {
  private final Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider;

  public OrderManageActivity_MembersInjector(Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  public static MembersInjector<OrderManageActivity> create(Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
    return new OrderManageActivity_MembersInjector(mOrderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from the provider on each call, so whether it is shared between
    // activities depends on that provider.
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }

  public static void injectMOrderPresenter(
      OrderManageActivity instance,
      Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }
}
