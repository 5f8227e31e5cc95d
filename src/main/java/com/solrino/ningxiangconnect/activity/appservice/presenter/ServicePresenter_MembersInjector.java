/*
 * Fills the two injected fields of an existing ServicePresenter from their providers.
 * injectMembers sets both fields at once and is the path the factory uses; each static method sets
 * a single field without the null check. A provider is queried on every injection, so whether
 * instances are shared depends on how that provider is scoped.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePresenter_MembersInjector implements MembersInjector<ServicePresenter> {
  private final Provider<MainFragmentView> mMainFragmentViewProvider;

  private final Provider<ServiceModel> mServiceModelProvider;

  public ServicePresenter_MembersInjector(
      Provider<MainFragmentView> mMainFragmentViewProvider,
      Provider<ServiceModel> mServiceModelProvider) {  
    this.mMainFragmentViewProvider = mMainFragmentViewProvider;
    this.mServiceModelProvider = mServiceModelProvider;
  }

  public static MembersInjector<ServicePresenter> create(
      Provider<MainFragmentView> mMainFragmentViewProvider,
      Provider<ServiceModel> mServiceModelProvider) {  
    return new ServicePresenter_MembersInjector(mMainFragmentViewProvider, mServiceModelProvider);
  }

  @Override
  public void injectMembers(ServicePresenter instance) {
    // Failing fast here gives a clear message instead of an error at the first field assignment,
    // and it leaves no half-injected presenter behind.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
    instance.mServiceModel = mServiceModelProvider.get();
  }

  public static void injectMMainFragmentView(
      ServicePresenter instance, Provider<MainFragmentView> mMainFragmentViewProvider) {
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }

  public static void injectMServiceModel(
      ServicePresenter instance, Provider<ServiceModel> mServiceModelProvider) {
    instance.mServiceModel = mServiceModelProvider.get();
  }
}
