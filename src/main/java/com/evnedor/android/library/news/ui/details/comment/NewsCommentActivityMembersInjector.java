/*
 * Dagger members injector for NewsCommentActivity. It holds a DetailsBasePresenter provider and,
 * on injectMembers, hands it to DetailsBaseInjector.injectPresenter, so the field assignment lives
 * with the shared details base code. create is a static factory for the same construction.
 */
package com.evnedor.android.library.news.ui.details.comment;

import javax.inject.Provider;

import com.evnedor.android.library.news.ui.details.base.DetailsBaseInjector;
import com.evnedor.android.library.news.ui.details.base.DetailsBasePresenter;

import dagger.MembersInjector;

public final class NewsCommentActivityMembersInjector implements MembersInjector<NewsCommentActivity> {
  private final Provider<DetailsBasePresenter> basePresenterProvider;

  public NewsCommentActivityMembersInjector(
      Provider<DetailsBasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<NewsCommentActivity> create(
      Provider<DetailsBasePresenter> basePresenterProvider) {
    return new NewsCommentActivityMembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(NewsCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment itself happens in DetailsBaseInjector, only after the null check above has
    // passed.
    DetailsBaseInjector.injectPresenter(instance, basePresenterProvider);
  }
}
