/*
 * Injects the presenter's two dependencies from Dagger Providers: the asynchronous executor, set
 * through BasePresenterInjector, and the ChannelRepository field. injectMembers forwards to
 * injectPresenter, which rejects a null instance with NullPointerException. Both must be in place
 * before loadMultiChannelList runs.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import com.evnedor.android.library.news.data.call.ChannelRepository;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSubscriptionPresenterImpl_MembersInjector
    implements MembersInjector<NewsSubscriptionPresenterImpl> {
  private final Provider<AsynExecutor> dataManagerProvider;

  private final Provider<ChannelRepository> repositoryProvider;

  public NewsSubscriptionPresenterImpl_MembersInjector(
      Provider<AsynExecutor> dataManagerProvider,
      Provider<ChannelRepository> repositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(NewsSubscriptionPresenterImpl instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<NewsSubscriptionPresenterImpl> create(
      Provider<AsynExecutor> dataManagerProvider,
      Provider<ChannelRepository> repositoryProvider) {
    return new NewsSubscriptionPresenterImpl_MembersInjector(
        dataManagerProvider, repositoryProvider);
  }

  public void injectPresenter(NewsSubscriptionPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the provider itself, not a resolved instance, to BasePresenterInjector, and does so
    // before the repository is set.
    BasePresenterInjector.injectAsynExecutor(instance, dataManagerProvider);
    instance.repository = repositoryProvider.get();
  }

  /**
   * A static setter for the repository alone, with no null check and no executor injection.
   */
  public static void injectRepository(
      NewsSubscriptionPresenterImpl instance, Provider<ChannelRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
