/*
 * Fills a NewsHomePresenter's dependencies from six providers: the async executor through
 * BasePresenterInjector, and the five repository fields directly. injectMembers sets all six in
 * one pass, while each static helper sets a single repository field.
 */
package com.evnedor.android.library.news.ui.home;

import com.evnedor.android.library.news.data.call.ChannelRepository;
import com.evnedor.android.library.news.data.call.ReportRepository;
import com.evnedor.android.library.news.data.call.ShareUrlRepository;
import com.evnedor.android.library.news.data.call.SubChannelRepository;
import com.evnedor.android.library.news.data.call.TopChannelRepository;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewsHomePresenter_MembersInjector
    implements MembersInjector<NewsHomePresenter> {
  /**
   * Supplies the executor that execute runs requests on. It is set through BasePresenterInjector
   * rather than by a direct field write.
   */
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<ChannelRepository> multiChannelRepoProvider;

  private final Provider<TopChannelRepository> topChannelRepoProvider;

  private final Provider<SubChannelRepository> subChannelRepoProvider;

  private final Provider<ReportRepository> reportRepoProvider;

  private final Provider<ShareUrlRepository> shareUrlRepoProvider;

  public NewsHomePresenter_MembersInjector(
      Provider<AsynExecutor> asyncProvider,
      Provider<ChannelRepository> multiChannelRepoProvider,
      Provider<TopChannelRepository> topChannelRepoProvider,
      Provider<SubChannelRepository> subChannelRepoProvider,
      Provider<ReportRepository> reportRepoProvider,
      Provider<ShareUrlRepository> shareUrlRepoProvider) {
    // The providers are only stored here. No value is requested until injection.
    this.asyncProvider = asyncProvider;
    this.multiChannelRepoProvider = multiChannelRepoProvider;
    this.topChannelRepoProvider = topChannelRepoProvider;
    this.subChannelRepoProvider = subChannelRepoProvider;
    this.reportRepoProvider = reportRepoProvider;
    this.shareUrlRepoProvider = shareUrlRepoProvider;
  }

  public static MembersInjector<NewsHomePresenter> create(
      Provider<AsynExecutor> asyncProvider,
      Provider<ChannelRepository> multiChannelRepoProvider,
      Provider<TopChannelRepository> topChannelRepoProvider,
      Provider<SubChannelRepository> subChannelRepoProvider,
      Provider<ReportRepository> reportRepoProvider,
      Provider<ShareUrlRepository> shareUrlRepoProvider) {
    return new NewsHomePresenter_MembersInjector(
        asyncProvider, 
        multiChannelRepoProvider, 
        topChannelRepoProvider, 
        subChannelRepoProvider, 
        reportRepoProvider, 
        shareUrlRepoProvider);
  }

  @Override
  public void injectMembers(NewsHomePresenter instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set first, then the repositories. Each call to injectMembers asks every
    // provider again, so whether presenters share repository instances depends on the providers.
    BasePresenterInjector.injectAsynExecutor(
        instance, asyncProvider);
    instance.multiChannelRepo = multiChannelRepoProvider.get();
    instance.topChannelRepo = topChannelRepoProvider.get();
    instance.subChannelRepo = subChannelRepoProvider.get();
    instance.reportRepo = reportRepoProvider.get();
    instance.shareUrlRepo = shareUrlRepoProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance throws a NullPointerException from
   * the field write.
   */
  public static void injectMultiChannelRepo(
      NewsHomePresenter instance, Provider<ChannelRepository> multiChannelRepoProvider) {
    instance.multiChannelRepo = multiChannelRepoProvider.get();
  }

  public static void injectTopChannelRepo(
      NewsHomePresenter instance, Provider<TopChannelRepository> topChannelRepoProvider) {
    instance.topChannelRepo = topChannelRepoProvider.get();
  }

  public static void injectSubChannelRepo(
      NewsHomePresenter instance, Provider<SubChannelRepository> subChannelRepoProvider) {
    instance.subChannelRepo = subChannelRepoProvider.get();
  }

  public static void injectReportRepo(
      NewsHomePresenter instance, Provider<ReportRepository> reportRepoProvider) {
    instance.reportRepo = reportRepoProvider.get();
  }

  public static void injectShareUrlRepo(
      NewsHomePresenter instance, Provider<ShareUrlRepository> shareUrlRepoProvider) {
    instance.shareUrlRepo = shareUrlRepoProvider.get();
  }
}
