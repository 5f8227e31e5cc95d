/*
 * Dagger factory for VodCommentPresenter: each get() creates a presenter and passes it through the
 * stored members injector, so it comes back with its executor and all four comment fields set.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodCommentPresenterFactory implements Factory<VodCommentPresenter> {
  private final MembersInjector<VodCommentPresenter> membersInjector;

  public VodCommentPresenterFactory(MembersInjector<VodCommentPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodCommentPresenter get() {
    // Construct, then inject; the object is returned only after injection finishes.
    return MembersInjectors.injectMembers(membersInjector, new VodCommentPresenter());
  }

  public static Factory<VodCommentPresenter> create(MembersInjector<VodCommentPresenter> membersInjector) {
    return new VodCommentPresenterFactory(membersInjector);
  }
}
