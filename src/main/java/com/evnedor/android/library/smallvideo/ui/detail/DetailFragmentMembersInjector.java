/*
 * Fills the dependencies of a SmallVideoDetailPresenterImpl from six providers held since
 * construction: the asynchronous executor goes in through BasePresenterInjector, and the like,
 * comment, view, event and watch services are written straight into the presenter's fields. Each
 * injectMembers call asks every provider for a value once, so whether presenters share instances
 * depends on how those providers are scoped. The static inject methods each set one field for a
 * caller that needs a single dependency. The provider field names do not match the types they
 * supply, so follow the types when mapping a provider to a presenter field.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import com.evnedor.android.library.smallvideo.api.call.EventApi;
import com.evnedor.android.library.smallvideo.api.call.LikeApi;
import com.evnedor.android.library.smallvideo.api.call.ViewApi;
import com.evnedor.android.library.smallvideo.api.task.PostCommentTask;
import com.evnedor.android.library.subscription.api.call.WatchApi;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragmentMembersInjector implements MembersInjector<SmallVideoDetailPresenterImpl> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<LikeApi> apiProvider;

  private final Provider<PostCommentTask> repositoryProvider;

  private final Provider<ViewApi> dataProvider;

  private final Provider<EventApi> cacheProvider;

  private final Provider<WatchApi> subscriptionProvider;

  public DetailFragmentMembersInjector(Provider<AsynExecutor> asyncProvider, Provider<LikeApi> apiProvider, Provider<PostCommentTask> repositoryProvider, Provider<ViewApi> dataProvider, Provider<EventApi> cacheProvider, Provider<WatchApi> subscriptionProvider) {
    this.asyncProvider = asyncProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  public static MembersInjector<SmallVideoDetailPresenterImpl> create(Provider<AsynExecutor> asyncProvider, Provider<LikeApi> apiProvider, Provider<PostCommentTask> repositoryProvider, Provider<ViewApi> dataProvider, Provider<EventApi> cacheProvider, Provider<WatchApi> subscriptionProvider) {
    return new DetailFragmentMembersInjector(asyncProvider, apiProvider, repositoryProvider, dataProvider, cacheProvider, subscriptionProvider);
  }

  @Override
  public void injectMembers(SmallVideoDetailPresenterImpl instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is injected first, and the helper receives the provider itself rather than a
    // value taken from it.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    // apiProvider supplies the LikeApi, repositoryProvider the PostCommentTask, dataProvider the
    // ViewApi, cacheProvider the EventApi and subscriptionProvider the WatchApi.
    instance.likeService = apiProvider.get();
    instance.commentService = repositoryProvider.get();
    instance.viewService = dataProvider.get();
    instance.eventService = cacheProvider.get();
    instance.watchService = subscriptionProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters have no explicit null check on the instance,
   * and each one calls get() once per invocation.
   */
  public static void injectApi(SmallVideoDetailPresenterImpl instance, Provider<LikeApi> apiProvider) {
    instance.likeService = apiProvider.get();
  }

  public static void injectRepository(SmallVideoDetailPresenterImpl instance, Provider<PostCommentTask> repositoryProvider) {
    instance.commentService = repositoryProvider.get();
  }

  public static void injectData(SmallVideoDetailPresenterImpl instance, Provider<ViewApi> dataProvider) {
    instance.viewService = dataProvider.get();
  }

  public static void injectCache(SmallVideoDetailPresenterImpl instance, Provider<EventApi> cacheProvider) {
    instance.eventService = cacheProvider.get();
  }

  public static void injectSubscription(SmallVideoDetailPresenterImpl instance, Provider<WatchApi> subscriptionProvider) {
    instance.watchService = subscriptionProvider.get();
  }
}
