/*
 * Fills HallQueueActivity's mGovServicePresenter field from a Provider of GovServicePresenter.
 * create wraps a provider in an injector whose injectMembers asks it for a value on every call,
 * and the static injectMGovServicePresenter does the same with a provider passed in directly.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HallQueueActivity_MembersInjector
  implements MembersInjector<HallQueueActivity>
{
  private final Provider<GovServicePresenter> mGovServicePresenterProvider;
  
  public HallQueueActivity_MembersInjector(Provider<GovServicePresenter> mGovServicePresenterProvider)
  {
    this.mGovServicePresenterProvider = mGovServicePresenterProvider;
  }
  
  public static MembersInjector<HallQueueActivity> create(Provider<GovServicePresenter> provider)
  {
    return new HallQueueActivity_MembersInjector(provider);
  }
  
  public static void injectMGovServicePresenter(HallQueueActivity activity, Provider<GovServicePresenter> provider)
  {
    activity.mGovServicePresenter = provider.get();
  }
  
  @Override
  public void injectMembers(HallQueueActivity activity)
  {
    // A null activity fails with NullPointerException before the provider is asked.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.mGovServicePresenter = mGovServicePresenterProvider.get();
  }
}
