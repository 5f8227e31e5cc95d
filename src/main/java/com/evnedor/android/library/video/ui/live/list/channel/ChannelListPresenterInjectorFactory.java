/*
 * Fills the fields of a ChannelListPresenter from four providers. The AsynExecutor goes into the
 * base presenter through BasePresenterInjector, and the three channel sources are written straight
 * into package-private fields, which is why the class shares the presenter's package. Static
 * per-field setters cover single fields without the null check.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import com.evnedor.android.library.video.data.source.ChannelLocalSource;
import com.evnedor.android.library.video.data.source.ChannelRemoteSource;
import com.evnedor.android.library.video.data.source.ChannelRepository;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListPresenterInjectorFactory implements MembersInjector<ChannelListPresenter> {
  /**
   * Provider of the executor that BasePresenterInjector writes into the base presenter.
   */
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<ChannelLocalSource> channelLocalSourceProvider;

  private final Provider<ChannelRemoteSource> channelRemoteSourceProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Providers are kept, not called; each injection asks them again.
   */
  public ChannelListPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<ChannelLocalSource> channelLocalSourceProvider, Provider<ChannelRemoteSource> channelRemoteSourceProvider, Provider<ChannelRepository> channelRepositoryProvider) {
    this.asyncProvider = asyncProvider;
    this.channelLocalSourceProvider = channelLocalSourceProvider;
    this.channelRemoteSourceProvider = channelRemoteSourceProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  public static MembersInjector<ChannelListPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<ChannelLocalSource> channelLocalSourceProvider, Provider<ChannelRemoteSource> channelRemoteSourceProvider, Provider<ChannelRepository> channelRepositoryProvider) {
    return new ChannelListPresenterInjectorFactory(asyncProvider, channelLocalSourceProvider, channelRemoteSourceProvider, channelRepositoryProvider);
  }

  @Override
  public void injectMembers(ChannelListPresenter instance) {
    // A null presenter fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    // Each field takes a fresh get from its provider; whether that yields a shared instance is up
    // to the provider.
    instance.channelLocalSource = channelLocalSourceProvider.get();
    instance.channelRemoteSource = channelRemoteSourceProvider.get();
    instance.channelRepository = channelRepositoryProvider.get();
  }

  /**
   * Static setters that write one field each, with no null check and no executor.
   */
  public static void injectChannelLocalSource(ChannelListPresenter instance, Provider<ChannelLocalSource> channelLocalSourceProvider) {
    instance.channelLocalSource = channelLocalSourceProvider.get();
  }

  public static void injectChannelRemoteSource(ChannelListPresenter instance, Provider<ChannelRemoteSource> channelRemoteSourceProvider) {
    instance.channelRemoteSource = channelRemoteSourceProvider.get();
  }

  public static void injectChannelRepository(ChannelListPresenter instance, Provider<ChannelRepository> channelRepositoryProvider) {
    instance.channelRepository = channelRepositoryProvider.get();
  }
}
