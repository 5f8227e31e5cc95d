/*
 * Gives NewsListHasAd4RefreshBanForYaoWenFragment both of its presenters: a NewsListPresenter for
 * the news list and an AdPresenter for ads, each drawn from its own provider when injectMembers
 * runs.
 */
package com.evnedor.android.library.news.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListHasAd4RefreshBanForYaoWenFragment_MembersInjector
    implements MembersInjector<NewsListHasAd4RefreshBanForYaoWenFragment> {
  private final Provider<NewsListPresenter> newsListPresenterProvider;

  private final Provider<AdPresenter> adPresenterProvider;

  public NewsListHasAd4RefreshBanForYaoWenFragment_MembersInjector(
      Provider<NewsListPresenter> newsListPresenterProvider, Provider<AdPresenter> adPresenterProvider) {
    this.newsListPresenterProvider = newsListPresenterProvider;
    this.adPresenterProvider = adPresenterProvider;
  }

  public static MembersInjector<NewsListHasAd4RefreshBanForYaoWenFragment> create(
      Provider<NewsListPresenter> newsListPresenterProvider, Provider<AdPresenter> adPresenterProvider) {
    return new NewsListHasAd4RefreshBanForYaoWenFragment_MembersInjector(newsListPresenterProvider, adPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListHasAd4RefreshBanForYaoWenFragment instance) {
    // A null fragment raises a NullPointerException, and neither presenter is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from both providers. Whether that returns a shared presenter
    // depends on how the component wrapped each provider.
    instance.newsListPresenter = newsListPresenterProvider.get();
    instance.adPresenter = adPresenterProvider.get();
  }
}
