/*
 * Builds CommentPresenter instances: each get() makes a fresh presenter and runs the stored
 * members injector on it before returning it.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> membersInjector;

  public CommentPresenterFactory(MembersInjector<CommentPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentPresenter get() {
    return createPresenter();
  }

  /**
   * Injection finishes before the presenter leaves this method, so the service fields are filled
   * for the caller.
   */
  public CommentPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new CommentPresenter());
  }

  public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> membersInjector) {
    return new CommentPresenterFactory(membersInjector);
  }
}
