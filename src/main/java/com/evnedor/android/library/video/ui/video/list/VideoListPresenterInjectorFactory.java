/*
 * Completes a VideoListPresenter after construction, writing the base executor and the local
 * source, remote source and cache fields from four providers stored at construction. injectMembers
 * is the full path and sets them in that fixed order. Each of the three static helpers assigns one
 * field and leaves the rest alone, so a single dependency can be replaced without touching the
 * others.
 */
package com.evnedor.android.library.video.ui.video.list;

import com.evnedor.android.library.video.data.source.VideoListCache;
import com.evnedor.android.library.video.data.source.VideoListLocalSource;
import com.evnedor.android.library.video.data.source.VideoListRemoteSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListPresenterInjectorFactory implements MembersInjector<VideoListPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<VideoListLocalSource> videoListLocalSourceProvider;

  private final Provider<VideoListRemoteSource> videoListRemoteSourceProvider;

  private final Provider<VideoListCache> videoListCacheProvider;

  /**
   * Each provider has its own type, so passing arguments in the wrong position does not compile.
   */
  public VideoListPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<VideoListLocalSource> videoListLocalSourceProvider, Provider<VideoListRemoteSource> videoListRemoteSourceProvider, Provider<VideoListCache> videoListCacheProvider) {
    this.asyncProvider = asyncProvider;
    this.videoListLocalSourceProvider = videoListLocalSourceProvider;
    this.videoListRemoteSourceProvider = videoListRemoteSourceProvider;
    this.videoListCacheProvider = videoListCacheProvider;
  }

  public static MembersInjector<VideoListPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<VideoListLocalSource> videoListLocalSourceProvider, Provider<VideoListRemoteSource> videoListRemoteSourceProvider, Provider<VideoListCache> videoListCacheProvider) {
    return new VideoListPresenterInjectorFactory(asyncProvider, videoListLocalSourceProvider, videoListRemoteSourceProvider, videoListCacheProvider);
  }

  @Override
  public void injectMembers(VideoListPresenter instance) {
    // Null is rejected up front, before any of the four providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is executor, then local, remote and cache; a provider that throws leaves every later
    // field null.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.videoListLocalSource = videoListLocalSourceProvider.get();
    instance.videoListRemoteSource = videoListRemoteSourceProvider.get();
    instance.videoListCache = videoListCacheProvider.get();
  }

  /**
   * None of the static helpers checks for null or sets the executor.
   */
  public static void injectVideoListLocalSource(VideoListPresenter instance, Provider<VideoListLocalSource> videoListLocalSourceProvider) {
    instance.videoListLocalSource = videoListLocalSourceProvider.get();
  }

  public static void injectVideoListRemoteSource(VideoListPresenter instance, Provider<VideoListRemoteSource> videoListRemoteSourceProvider) {
    instance.videoListRemoteSource = videoListRemoteSourceProvider.get();
  }

  /**
   * Calling this again replaces the cache with the provider's next result.
   */
  public static void injectVideoListCache(VideoListPresenter instance, Provider<VideoListCache> videoListCacheProvider) {
    instance.videoListCache = videoListCacheProvider.get();
  }
}
