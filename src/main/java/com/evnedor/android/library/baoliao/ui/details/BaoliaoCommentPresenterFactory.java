/*
 * Creates BaoliaoCommentPresenter instances for the injection graph. get builds a new presenter
 * with the no-argument constructor and runs the supplied members injector on it, so each call
 * returns a fresh, injected object. create is a static shorthand for the constructor.
 */
package com.evnedor.android.library.baoliao.ui.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaoliaoCommentPresenterFactory implements Factory<BaoliaoCommentPresenter> {
  private final MembersInjector<BaoliaoCommentPresenter> membersInjector;

  public BaoliaoCommentPresenterFactory(MembersInjector<BaoliaoCommentPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public BaoliaoCommentPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BaoliaoCommentPresenter());
  }

  public static Factory<BaoliaoCommentPresenter> create(MembersInjector<BaoliaoCommentPresenter> membersInjector) {
    return new BaoliaoCommentPresenterFactory(membersInjector);
  }
}
