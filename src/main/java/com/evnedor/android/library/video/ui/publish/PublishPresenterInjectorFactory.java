/*
 * Sets a PublishPresenter's dependencies from three Providers: the AsynExecutor for the base
 * presenter part, and the image-text and remote publish sources for its own fields. injectMembers
 * fills all three in one pass, and the static injectX methods set one source each. The providers
 * are kept rather than their values, so each injection asks them again.
 */
package com.evnedor.android.library.video.ui.publish;

import com.evnedor.android.library.video.data.source.ImageTextPublishSource;
import com.evnedor.android.library.video.data.source.PublishRemoteSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishPresenterInjectorFactory implements MembersInjector<PublishPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<ImageTextPublishSource> imageTextPublishSourceProvider;

  private final Provider<PublishRemoteSource> publishRemoteSourceProvider;

  public PublishPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<ImageTextPublishSource> imageTextPublishSourceProvider, Provider<PublishRemoteSource> publishRemoteSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.imageTextPublishSourceProvider = imageTextPublishSourceProvider;
    this.publishRemoteSourceProvider = publishRemoteSourceProvider;
  }

  public static MembersInjector<PublishPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<ImageTextPublishSource> imageTextPublishSourceProvider, Provider<PublishRemoteSource> publishRemoteSourceProvider) {
    return new PublishPresenterInjectorFactory(asyncProvider, imageTextPublishSourceProvider, publishRemoteSourceProvider);
  }

  @Override
  public void injectMembers(PublishPresenter instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base executor goes first, through BasePresenterInjector, because PublishPresenter
    // declares no executor field; the two sources follow in field order.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.imageTextPublishSource = imageTextPublishSourceProvider.get();
    instance.publishRemoteSource = publishRemoteSourceProvider.get();
  }

  public static void injectImageTextPublishSource(PublishPresenter instance, Provider<ImageTextPublishSource> imageTextPublishSourceProvider) {
    // Each static injectX sets only its own field and does no null check on instance.
    instance.imageTextPublishSource = imageTextPublishSourceProvider.get();
  }

  public static void injectPublishRemoteSource(PublishPresenter instance, Provider<PublishRemoteSource> publishRemoteSourceProvider) {
    instance.publishRemoteSource = publishRemoteSourceProvider.get();
  }
}
