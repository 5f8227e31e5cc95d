/*
 * Gives a constructed UploadPublishPresenter its base executor and its VideoTabSource, drawn from
 * providers each time injectMembers runs. UploadPublishPresenterFactory calls it right after
 * construction. A static helper sets the source by itself.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import com.evnedor.android.library.video.data.source.VideoTabSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPublishPresenterInjectorFactory implements MembersInjector<UploadPublishPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<VideoTabSource> videoTabSourceProvider;

  public UploadPublishPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<VideoTabSource> videoTabSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.videoTabSourceProvider = videoTabSourceProvider;
  }

  public static MembersInjector<UploadPublishPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<VideoTabSource> videoTabSourceProvider) {
    return new UploadPublishPresenterInjectorFactory(asyncProvider, videoTabSourceProvider);
  }

  @Override
  public void injectMembers(UploadPublishPresenter instance) {
    // Fails fast on null, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base executor first, then the subclass field, the order shared by the other presenter
    // injectors.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.videoTabSource = videoTabSourceProvider.get();
  }

  /**
   * Sets only videoTabSource and does no null check.
   */
  public static void injectVideoTabSource(UploadPublishPresenter instance, Provider<VideoTabSource> videoTabSourceProvider) {
    instance.videoTabSource = videoTabSourceProvider.get();
  }
}
