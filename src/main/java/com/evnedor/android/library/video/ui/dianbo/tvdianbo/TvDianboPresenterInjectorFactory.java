/*
 * Fills the injected fields of a TvDianboPresenter from three providers. The AsynExecutor goes
 * into the base presenter through BasePresenterInjector, and the two sources are written straight
 * into package-private fields, which is why the class shares the presenter's package. Static
 * setters for single fields come alongside the full injection.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import com.evnedor.android.library.video.data.source.ChannelLocalSource;
import com.evnedor.android.library.video.data.source.TvSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvDianboPresenterInjectorFactory implements MembersInjector<TvDianboPresenter> {
  /**
   * Provider of the executor that BasePresenterInjector writes into the base presenter.
   */
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<TvSource> tvSourceProvider;

  private final Provider<ChannelLocalSource> channelLocalSourceProvider;

  public TvDianboPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<TvSource> tvSourceProvider, Provider<ChannelLocalSource> channelLocalSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.tvSourceProvider = tvSourceProvider;
    this.channelLocalSourceProvider = channelLocalSourceProvider;
  }

  public static MembersInjector<TvDianboPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<TvSource> tvSourceProvider, Provider<ChannelLocalSource> channelLocalSourceProvider) {
    return new TvDianboPresenterInjectorFactory(asyncProvider, tvSourceProvider, channelLocalSourceProvider);
  }

  @Override
  public void injectMembers(TvDianboPresenter instance) {
    // A null presenter fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's executor is set first, then this class's own fields, each from a fresh
    // get on its provider.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.tvSource = tvSourceProvider.get();
    instance.channelLocalSource = channelLocalSourceProvider.get();
  }

  /**
   * Static setters for one field each; they skip the null check and leave the executor untouched.
   */
  public static void injectTvSource(TvDianboPresenter instance, Provider<TvSource> tvSourceProvider) {
    instance.tvSource = tvSourceProvider.get();
  }

  public static void injectChannelLocalSource(TvDianboPresenter instance, Provider<ChannelLocalSource> channelLocalSourceProvider) {
    instance.channelLocalSource = channelLocalSourceProvider.get();
  }
}
