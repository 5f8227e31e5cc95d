/*
 * Completes a HotVideoCommentPresenter after construction by setting its AsynExecutor through
 * BasePresenterInjector and its local and remote comment sources directly. The three providers are
 * fixed when the injector is built and asked again on each injectMembers call, so repeated
 * injection can yield different objects unless the providers are scoped. The static helpers set
 * one source each and do nothing else.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

import com.evnedor.android.library.video.data.source.VideoCommentLocalSource;
import com.evnedor.android.library.video.data.source.VideoCommentRemoteSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotVideoCommentPresenterInjectorFactory implements MembersInjector<HotVideoCommentPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<VideoCommentLocalSource> videoCommentLocalSourceProvider;

  private final Provider<VideoCommentRemoteSource> videoCommentRemoteSourceProvider;

  /**
   * Arguments must come in executor, local, remote order; each type is distinct, so a misordered
   * call does not compile.
   */
  public HotVideoCommentPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<VideoCommentLocalSource> videoCommentLocalSourceProvider, Provider<VideoCommentRemoteSource> videoCommentRemoteSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.videoCommentLocalSourceProvider = videoCommentLocalSourceProvider;
    this.videoCommentRemoteSourceProvider = videoCommentRemoteSourceProvider;
  }

  public static MembersInjector<HotVideoCommentPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<VideoCommentLocalSource> videoCommentLocalSourceProvider, Provider<VideoCommentRemoteSource> videoCommentRemoteSourceProvider) {
    return new HotVideoCommentPresenterInjectorFactory(asyncProvider, videoCommentLocalSourceProvider, videoCommentRemoteSourceProvider);
  }

  @Override
  public void injectMembers(HotVideoCommentPresenter instance) {
    // Rejecting null first means no provider is queried for an absent target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set before the sources; if a provider throws, the fields after it stay
    // unset.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.videoCommentLocalSource = videoCommentLocalSourceProvider.get();
    instance.videoCommentRemoteSource = videoCommentRemoteSourceProvider.get();
  }

  /**
   * No null check and no executor; a null presenter throws at the assignment.
   */
  public static void injectVideoCommentLocalSource(HotVideoCommentPresenter instance, Provider<VideoCommentLocalSource> videoCommentLocalSourceProvider) {
    instance.videoCommentLocalSource = videoCommentLocalSourceProvider.get();
  }

  public static void injectVideoCommentRemoteSource(HotVideoCommentPresenter instance, Provider<VideoCommentRemoteSource> videoCommentRemoteSourceProvider) {
    instance.videoCommentRemoteSource = videoCommentRemoteSourceProvider.get();
  }
}
