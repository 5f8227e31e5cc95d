/*
 * Dagger members injector for NewsCommentActivity1. It holds a CommentPresenter provider, and
 * injectMembers sets the activity's presenter field from that provider. create wraps construction,
 * and injectPresenter makes the same assignment without the null check.
 */
package com.evnedor.android.library.news.ui.details.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCommentActivity1MembersInjector implements MembersInjector<NewsCommentActivity1> {
  private final Provider<CommentPresenter> presenterProvider;

  public NewsCommentActivity1MembersInjector(Provider<CommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsCommentActivity1> create(Provider<CommentPresenter> presenterProvider) {
    return new NewsCommentActivity1MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsCommentActivity1 instance) {
    // A null instance fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(NewsCommentActivity1 instance,
      Provider<CommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
