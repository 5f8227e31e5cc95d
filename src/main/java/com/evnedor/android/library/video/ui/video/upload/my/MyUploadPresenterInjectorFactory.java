/*
 * Completes a MyUploadPresenter by setting the base executor and then its two upload sources, each
 * drawn from its own provider when injectMembers runs. MyUploadPresenterFactory calls it after
 * construction. The static helpers each set one source alone.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

import com.evnedor.android.library.video.data.source.UploadMySource;
import com.evnedor.android.library.video.data.source.UploadRemoteSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUploadPresenterInjectorFactory implements MembersInjector<MyUploadPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  /**
   * Read once per injection, so the component's binding decides whether presenters share the
   * instance.
   */
  private final Provider<UploadMySource> uploadMySourceProvider;

  /**
   * Also read once per injection, after uploadMySourceProvider.
   */
  private final Provider<UploadRemoteSource> uploadRemoteSourceProvider;

  public MyUploadPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<UploadMySource> uploadMySourceProvider, Provider<UploadRemoteSource> uploadRemoteSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.uploadMySourceProvider = uploadMySourceProvider;
    this.uploadRemoteSourceProvider = uploadRemoteSourceProvider;
  }

  public static MembersInjector<MyUploadPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<UploadMySource> uploadMySourceProvider, Provider<UploadRemoteSource> uploadRemoteSourceProvider) {
    return new MyUploadPresenterInjectorFactory(asyncProvider, uploadMySourceProvider, uploadRemoteSourceProvider);
  }

  @Override
  public void injectMembers(MyUploadPresenter instance) {
    // A null presenter is rejected before any provider is queried, so providers are never called
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class executor is set before the subclass fields, the same order used by every
    // presenter injector here.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    // Local source first, then remote; if a provider throws, the later fields stay unset.
    instance.uploadMySource = uploadMySourceProvider.get();
    instance.uploadRemoteSource = uploadRemoteSourceProvider.get();
  }

  /**
   * Sets only uploadMySource, without a null check; a null instance throws on the assignment.
   */
  public static void injectUploadMySource(MyUploadPresenter instance, Provider<UploadMySource> uploadMySourceProvider) {
    instance.uploadMySource = uploadMySourceProvider.get();
  }

  /**
   * Sets only uploadRemoteSource, with the same lack of a null guard.
   */
  public static void injectUploadRemoteSource(MyUploadPresenter instance, Provider<UploadRemoteSource> uploadRemoteSourceProvider) {
    instance.uploadRemoteSource = uploadRemoteSourceProvider.get();
  }
}
