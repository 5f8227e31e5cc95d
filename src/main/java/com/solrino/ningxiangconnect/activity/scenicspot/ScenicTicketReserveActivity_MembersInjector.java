/*
 * Fills the reserve activity's orderPresenter field from a presenter provider, either through an
 * injector instance or through the static helper. The constructor and create only wrap the
 * provider. Each injection calls get() once, so whether the activity receives a shared or a fresh
 * presenter is up to that provider.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 门票预约
public final class ScenicTicketReserveActivity_MembersInjector implements MembersInjector<ScenicTicketReserveActivity> {
    private final Provider<ScenicTicketOrderPresenter> orderPresenterProvider;

    public ScenicTicketReserveActivity_MembersInjector(Provider<ScenicTicketOrderPresenter> orderPresenterProvider) {
        this.orderPresenterProvider = orderPresenterProvider;
    }

    public static MembersInjector<ScenicTicketReserveActivity> create(Provider<ScenicTicketOrderPresenter> orderPresenterProvider) {
        return new ScenicTicketReserveActivity_MembersInjector(orderPresenterProvider);
    }

    @Override
    public void injectMembers(ScenicTicketReserveActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is asked for a
        // presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.orderPresenter = orderPresenterProvider.get();
        }
    }

    /**
     * This static variant has no null check. A null instance still throws NullPointerException,
     * but only after get() has run, because Java evaluates the right-hand side before the null
     * field write fails.
     */
    public static void injectOrderPresenter(ScenicTicketReserveActivity instance, Provider<ScenicTicketOrderPresenter> orderPresenterProvider) {
        instance.orderPresenter = orderPresenterProvider.get();
    }
}
