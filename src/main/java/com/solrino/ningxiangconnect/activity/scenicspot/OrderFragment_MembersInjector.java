/*
 * Fills OrderFragment's presenter field from a Dagger Provider. injectMembers does this for a
 * whole fragment, and the static injectMOrderPresenter sets the one field directly. Each call asks
 * the provider again, so whether fragments share a presenter depends on how the provider is bound.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider;

    public OrderFragment_MembersInjector(Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
        this.mOrderPresenterProvider = mOrderPresenterProvider;
    }

    public static MembersInjector<OrderFragment> create(Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
        return new OrderFragment_MembersInjector(mOrderPresenterProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        // A null fragment fails here with this message rather than at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mOrderPresenter = mOrderPresenterProvider.get();
    }

    public static void injectMOrderPresenter(
            OrderFragment instance, Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
        instance.mOrderPresenter = mOrderPresenterProvider.get();
    }
}
