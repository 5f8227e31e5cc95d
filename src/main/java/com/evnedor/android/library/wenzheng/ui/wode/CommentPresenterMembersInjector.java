/*
 * Fills a CommentPresenter's dependencies from three providers held since construction. The
 * AsynExecutor provider goes to BasePresenterInjector, and the comment and zan services are
 * written straight into the presenter's public fields. Each injectMembers call asks the service
 * providers again.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.api.call.CommentService;
import com.evnedor.android.library.wenzheng.api.call.ZanService;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresenterMembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<AsynExecutor> callHelperProvider;

  private final Provider<CommentService> commentServiceProvider;

  private final Provider<ZanService> zanServiceProvider;

  public CommentPresenterMembersInjector(
      Provider<AsynExecutor> callHelperProvider,
      Provider<CommentService> commentServiceProvider,
      Provider<ZanService> zanServiceProvider) {
    this.callHelperProvider = callHelperProvider;
    this.commentServiceProvider = commentServiceProvider;
    this.zanServiceProvider = zanServiceProvider;
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set through BasePresenterInjector, which is given the provider itself. The
    // two services below are fetched here with get().
    BasePresenterInjector.injectAsynExecutor(instance, callHelperProvider);
    instance.commentService = commentServiceProvider.get();
    instance.zanService = zanServiceProvider.get();
  }

  /**
   * Static creator that only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CommentPresenter> create(
      Provider<AsynExecutor> callHelperProvider,
      Provider<CommentService> commentServiceProvider,
      Provider<ZanService> zanServiceProvider) {
    return new CommentPresenterMembersInjector(
        callHelperProvider, commentServiceProvider, zanServiceProvider);
  }
}
