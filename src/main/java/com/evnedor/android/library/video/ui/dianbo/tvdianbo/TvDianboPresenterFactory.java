/*
 * Supplies TvDianboPresenter instances: each get builds a new one and passes it through the
 * members injector.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TvDianboPresenterFactory implements Factory<TvDianboPresenter> {
  private final MembersInjector<TvDianboPresenter> membersInjector;

  public TvDianboPresenterFactory(MembersInjector<TvDianboPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TvDianboPresenter get() {
    // Fields are filled after construction, so a presenter from here is complete only once this
    // call returns.
    return MembersInjectors.injectMembers(membersInjector, new TvDianboPresenter());
  }

  public static Factory<TvDianboPresenter> create(MembersInjector<TvDianboPresenter> membersInjector) {
    return new TvDianboPresenterFactory(membersInjector);
  }
}
