/*
 * Fills the two injected fields of a ScenicTicketOrderPresenter, its model and its
 * MainFragmentView, from Dagger providers. A component gets an instance through create with both
 * providers, then calls injectMembers on a presenter that already exists. The static inject
 * methods each set one field from a provider passed in, without needing an injector instance.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicTicketOrderPresenter_MembersInjector
    implements MembersInjector<ScenicTicketOrderPresenter> {
  private final Provider<ScenicTicketOrderModel> scenicTicketOrderModelProvider;

  private final Provider<MainFragmentView> mMainFragmentViewProvider;

  public ScenicTicketOrderPresenter_MembersInjector(Provider<ScenicTicketOrderModel> scenicTicketOrderModelProvider, Provider<MainFragmentView> mMainFragmentViewProvider) {
    this.scenicTicketOrderModelProvider = scenicTicketOrderModelProvider;
    this.mMainFragmentViewProvider = mMainFragmentViewProvider;
  }

  public static MembersInjector<ScenicTicketOrderPresenter> create(Provider<ScenicTicketOrderModel> scenicTicketOrderModelProvider, Provider<MainFragmentView> mMainFragmentViewProvider) {
    return new ScenicTicketOrderPresenter_MembersInjector(scenicTicketOrderModelProvider, mMainFragmentViewProvider);
  }

  @Override
  public void injectMembers(ScenicTicketOrderPresenter instance) {
        // A null target fails here with a NullPointerException, before either provider is asked
        // for a value.
        if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers again, so injecting the same presenter twice
    // replaces both fields with what the providers return at that moment.
    instance.scenicTicketOrderModel = scenicTicketOrderModelProvider.get();
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }

  public static void injectScenicTicketOrderModel(ScenicTicketOrderPresenter instance, Provider<ScenicTicketOrderModel> scenicTicketOrderModelProvider) {
    instance.scenicTicketOrderModel = scenicTicketOrderModelProvider.get();
  }

  public static void injectMMainFragmentView(ScenicTicketOrderPresenter instance, Provider<MainFragmentView> mMainFragmentViewProvider) {
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }
}
