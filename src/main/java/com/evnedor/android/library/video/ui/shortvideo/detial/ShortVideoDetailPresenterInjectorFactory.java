/*
 * Injects only the AsynExecutor into a ShortVideoDetailPresenter, because the presenter declares
 * no fields of its own. For that reason there are no per-field static inject methods, just create
 * and injectMembers.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoDetailPresenterInjectorFactory implements MembersInjector<ShortVideoDetailPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  public ShortVideoDetailPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider) {
    this.asyncProvider = asyncProvider;
  }

  public static MembersInjector<ShortVideoDetailPresenter> create(Provider<AsynExecutor> asyncProvider) {
    return new ShortVideoDetailPresenterInjectorFactory(asyncProvider);
  }

  @Override
  public void injectMembers(ShortVideoDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BasePresenterInjector fills the base presenter part from the executor provider.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);

  }
}
