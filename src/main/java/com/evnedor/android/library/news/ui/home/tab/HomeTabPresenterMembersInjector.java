/*
 * Dagger member injector for HomeTabPresenter. It sets the async executor through
 * BasePresenterInjector, then the channel service, each from its own provider.
 * HomeTabPresenterFactory runs it on every new presenter.
 */
package com.evnedor.android.library.news.ui.home.tab;

import com.evnedor.android.library.news.api.impl.ChannelService;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabPresenterMembersInjector implements MembersInjector<HomeTabPresenter> {
  private final Provider<AsynExecutor> asyncExecutor;

  private final Provider<ChannelService> channelService;

  public HomeTabPresenterMembersInjector(Provider<AsynExecutor> asyncExecutor, Provider<ChannelService> channelService) {
    this.asyncExecutor = asyncExecutor;
    this.channelService = channelService;
  }

  public static MembersInjector<HomeTabPresenter> create(Provider<AsynExecutor> asyncExecutor, Provider<ChannelService> channelService) {
    return new HomeTabPresenterMembersInjector(asyncExecutor, channelService);
  }

  public void injectFields(HomeTabPresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor goes through the base injector because that field belongs to the base presenter
    // type.
    BasePresenterInjector.injectAsynExecutor(instance, asyncExecutor);
    instance.channelService = channelService.get();
  }

  /**
   * Sets only the channel service, with no null check and without touching the executor.
   */
  public static void injectChannelService(HomeTabPresenter instance, Provider<ChannelService> channelServiceProvider) {
    instance.channelService = channelServiceProvider.get();
  }

  @Override
  public void injectMembers(HomeTabPresenter instance) {
    injectFields(instance);
  }
}
