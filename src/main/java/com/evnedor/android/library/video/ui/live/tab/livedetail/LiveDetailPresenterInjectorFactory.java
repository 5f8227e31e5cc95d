/*
 * Completes a LiveDetailsPresenter after construction. injectMembers sets the async executor
 * through BasePresenterInjector, then praiseUseCase from a LiveDetailSource provider. It then sets
 * sendCommentUseCase from a LiveDetailApi provider and zanCommentUseCase from a
 * LiveDetailRepository provider. There are no static single-field setters, so injectMembers is the
 * only way this class fills a presenter.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.evnedor.android.library.video.data.source.LiveDetailApi;
import com.evnedor.android.library.video.data.source.LiveDetailRepository;
import com.evnedor.android.library.video.data.source.LiveDetailSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailPresenterInjectorFactory implements MembersInjector<LiveDetailsPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  /**
   * Provider names follow the presenter fields they fill, not the types they provide, so each
   * provider must stay paired with its field.
   */
  private final Provider<LiveDetailSource> praiseUseCaseProvider;

  private final Provider<LiveDetailApi> sendCommentUseCaseProvider;

  private final Provider<LiveDetailRepository> zanCommentUseCaseProvider;

  public LiveDetailPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<LiveDetailSource> praiseUseCaseProvider, Provider<LiveDetailApi> sendCommentUseCaseProvider, Provider<LiveDetailRepository> zanCommentUseCaseProvider) {
    this.asyncProvider = asyncProvider;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
    this.sendCommentUseCaseProvider = sendCommentUseCaseProvider;
    this.zanCommentUseCaseProvider = zanCommentUseCaseProvider;
  }

  public static MembersInjector<LiveDetailsPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<LiveDetailSource> praiseUseCaseProvider, Provider<LiveDetailApi> sendCommentUseCaseProvider, Provider<LiveDetailRepository> zanCommentUseCaseProvider) {
    return new LiveDetailPresenterInjectorFactory(asyncProvider, praiseUseCaseProvider, sendCommentUseCaseProvider, zanCommentUseCaseProvider);
  }

  @Override
  public void injectMembers(LiveDetailsPresenter instance) {
    // A null presenter fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.praiseUseCase = praiseUseCaseProvider.get();
    instance.sendCommentUseCase = sendCommentUseCaseProvider.get();
    instance.zanCommentUseCase = zanCommentUseCaseProvider.get();
  }
}
