/*
 * Builds a new WenZhengHallPresenter on each get call and fills its injected fields through the
 * supplied MembersInjector before returning it.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengHallPresenterFactory implements Factory<WenZhengHallPresenter> {
  private final MembersInjector<WenZhengHallPresenter> membersInjector;

  public WenZhengHallPresenterFactory(MembersInjector<WenZhengHallPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WenZhengHallPresenter get() {
    // The no-argument constructor leaves the use-case fields null. The injector step is what makes
    // the presenter ready for loadIndex or loadMore.
    return MembersInjectors.injectMembers(membersInjector, new WenZhengHallPresenter());
  }

  public static Factory<WenZhengHallPresenter> create(
      MembersInjector<WenZhengHallPresenter> membersInjector) {
    return new WenZhengHallPresenterFactory(membersInjector);
  }
}
