/*
 * Dagger injector that sets AIServiceActivity's presenter field from a provider. It sets the field
 * directly, which is why mServicePresenter is public and not private. The create method is the
 * factory for this injector.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AIServiceActivity_MembersInjector implements MembersInjector<AIServiceActivity> {
  private final Provider<ServicePresenter> mServicePresenterProvider;

  public AIServiceActivity_MembersInjector(Provider<ServicePresenter> mServicePresenterProvider) {
    this.mServicePresenterProvider = mServicePresenterProvider;
  }

  public static MembersInjector<AIServiceActivity> create(
      Provider<ServicePresenter> mServicePresenterProvider) {
    return new AIServiceActivity_MembersInjector(mServicePresenterProvider);
  }

  @Override
  public void injectMembers(AIServiceActivity instance) {
    if (instance == null) {
      // Rejects null right away with a clear message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each injection. Whether that is a new presenter depends
    // on the provider's scoping.
    instance.mServicePresenter = mServicePresenterProvider.get();
  }
}
