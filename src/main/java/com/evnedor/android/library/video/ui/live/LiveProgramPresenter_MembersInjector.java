/*
 * Fills the fields of a LiveProgramPresenter from four providers: the async executor through
 * BasePresenterInjector, then the channel, remote program and local VOD sources. injectMembers
 * sets all four in that order after rejecting a null instance. The static helpers each set one
 * source on its own. Every provider is called once each time its field is set.
 */
package com.evnedor.android.library.video.ui.live;

import com.evnedor.android.library.video.data.source.LiveMainSource;
import com.evnedor.android.library.video.data.source.VodChildLocalSource;
import com.evnedor.android.library.video.data.source.VodChildRemoteSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveProgramPresenter_MembersInjector
    implements MembersInjector<LiveProgramPresenter> {
  /**
   * Executor provider, handed to BasePresenterInjector instead of being assigned here directly.
   */
  private final Provider<AsynExecutor> asyncExecutorProvider;

  private final Provider<LiveMainSource> channelDataSourceProvider;

  private final Provider<VodChildRemoteSource> programDataSourceProvider;

  private final Provider<VodChildLocalSource> vodDataSourceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public LiveProgramPresenter_MembersInjector(
      Provider<AsynExecutor> asyncExecutorProvider,
      Provider<LiveMainSource> channelDataSourceProvider,
      Provider<VodChildRemoteSource> programDataSourceProvider,
      Provider<VodChildLocalSource> vodDataSourceProvider) {
    this.asyncExecutorProvider = asyncExecutorProvider;
    this.channelDataSourceProvider = channelDataSourceProvider;
    this.programDataSourceProvider = programDataSourceProvider;
    this.vodDataSourceProvider = vodDataSourceProvider;
  }

  public static MembersInjector<LiveProgramPresenter> create(
      Provider<AsynExecutor> asyncExecutorProvider,
      Provider<LiveMainSource> channelDataSourceProvider,
      Provider<VodChildRemoteSource> programDataSourceProvider,
      Provider<VodChildLocalSource> vodDataSourceProvider) {
    return new LiveProgramPresenter_MembersInjector(
        asyncExecutorProvider, channelDataSourceProvider, programDataSourceProvider, vodDataSourceProvider);
  }

  @Override
  public void injectMembers(LiveProgramPresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set first, then the three sources in declaration order.
    BasePresenterInjector.injectAsynExecutor(instance, asyncExecutorProvider);
    instance.channelDataSource = channelDataSourceProvider.get();
    instance.programDataSource = programDataSourceProvider.get();
    instance.vodDataSource = vodDataSourceProvider.get();
  }

  /**
   * These static setters update a single field and skip the null check, so a null instance throws
   * NullPointerException on the field access instead.
   */
  public static void injectChannelDataSource(
      LiveProgramPresenter instance, Provider<LiveMainSource> channelDataSourceProvider) {
    instance.channelDataSource = channelDataSourceProvider.get();
  }

  /**
   * Sets only the remote program source, calling its provider once.
   */
  public static void injectProgramDataSource(
      LiveProgramPresenter instance, Provider<VodChildRemoteSource> programDataSourceProvider) {
    instance.programDataSource = programDataSourceProvider.get();
  }

  /**
   * Sets only the local VOD source that both fetch methods pass to execute.
   */
  public static void injectVodDataSource(
      LiveProgramPresenter instance, Provider<VodChildLocalSource> vodDataSourceProvider) {
    instance.vodDataSource = vodDataSourceProvider.get();
  }
}
