/*
 * Completes an ImageTextPresenter after construction. The constructor and create only store the
 * two providers. injectMembers first hands the executor provider to BasePresenterInjector, then
 * sets imageTextSource with one get call. The static injectImageTextSource sets only that field.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import com.evnedor.android.library.video.data.source.ImageTextSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageTextPresenterInjectorFactory implements MembersInjector<ImageTextPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<ImageTextSource> imageTextSourceProvider;

  public ImageTextPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<ImageTextSource> imageTextSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.imageTextSourceProvider = imageTextSourceProvider;
  }

  public static MembersInjector<ImageTextPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<ImageTextSource> imageTextSourceProvider) {
    return new ImageTextPresenterInjectorFactory(asyncProvider, imageTextSourceProvider);
  }

  @Override
  public void injectMembers(ImageTextPresenter instance) {
    // A null presenter is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.imageTextSource = imageTextSourceProvider.get();
  }

  /**
   * Has no null check and leaves the async executor as it was.
   */
  public static void injectImageTextSource(ImageTextPresenter instance, Provider<ImageTextSource> imageTextSourceProvider) {
    instance.imageTextSource = imageTextSourceProvider.get();
  }
}
