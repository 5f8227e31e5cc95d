/*
 * Fills the fragment's injected presenter field from a Dagger provider. An instance made through
 * create does this in injectMembers, and the static helper sets the same field directly.
 */
package com.solrino.ningxiangconnect.activity.information;

import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<InformationPresenter> informationPresenterProvider;

  public NewsFragment_MembersInjector(Provider<InformationPresenter> informationPresenterProvider) {
    this.informationPresenterProvider = informationPresenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<InformationPresenter> informationPresenterProvider) {
    return new NewsFragment_MembersInjector(informationPresenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A null target is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.informationPresenter = informationPresenterProvider.get();
  }

  /**
   * The static form has no null check and calls get on the provider on each use.
   */
  public static void injectInformationPresenter(NewsFragment instance,
      Provider<InformationPresenter> informationPresenterProvider) {
    instance.informationPresenter = informationPresenterProvider.get();
  }
}
