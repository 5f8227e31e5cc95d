/*
 * Produces ready TvPresenter objects: get() makes a new one and passes it through the held members
 * injector before handing it back.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TvPresenterFactory implements Factory<TvPresenter> {
  private final MembersInjector<TvPresenter> membersInjector;

  public TvPresenterFactory(MembersInjector<TvPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TvPresenter get() {
    // Creates a new instance on every call; any sharing comes from scoping applied around this
    // factory.
    return MembersInjectors.injectMembers(membersInjector, new TvPresenter());
  }

  public static Factory<TvPresenter> create(MembersInjector<TvPresenter> membersInjector) {
    return new TvPresenterFactory(membersInjector);
  }
}
