/*
 * Fills a VideoInfoPresenter after construction: the AsynExecutor goes through
 * BasePresenterInjector and the VideoInfoSource goes straight into its field, both from providers
 * held since the injector was built. injectMembers checks for null and then does both in that
 * order, while injectVideoInfoSource sets only the source.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import com.evnedor.android.library.video.data.source.VideoInfoSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInfoPresenterInjectorFactory implements MembersInjector<VideoInfoPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<VideoInfoSource> videoInfoSourceProvider;

  public VideoInfoPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<VideoInfoSource> videoInfoSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.videoInfoSourceProvider = videoInfoSourceProvider;
  }

  public static MembersInjector<VideoInfoPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<VideoInfoSource> videoInfoSourceProvider) {
    return new VideoInfoPresenterInjectorFactory(asyncProvider, videoInfoSourceProvider);
  }

  @Override
  public void injectMembers(VideoInfoPresenter instance) {
    // A null presenter fails before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this throws, videoInfoSource is left unset.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.videoInfoSource = videoInfoSourceProvider.get();
  }

  /**
   * No null check and no executor here.
   */
  public static void injectVideoInfoSource(VideoInfoPresenter instance, Provider<VideoInfoSource> videoInfoSourceProvider) {
    instance.videoInfoSource = videoInfoSourceProvider.get();
  }
}
