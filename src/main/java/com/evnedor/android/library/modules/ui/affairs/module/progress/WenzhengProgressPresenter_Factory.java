/*
 * Creates presenters for the dependency graph. Each get builds a new instance and runs the members
 * injector on it, so the executor and the call are set before the presenter is returned.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenzhengProgressPresenter_Factory implements Factory<WenzhengProgressPresenter> {
  private final MembersInjector<WenzhengProgressPresenter> membersInjector;

  public WenzhengProgressPresenter_Factory(
      MembersInjector<WenzhengProgressPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WenzhengProgressPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new WenzhengProgressPresenter());
  }

  public static Factory<WenzhengProgressPresenter> create(
      MembersInjector<WenzhengProgressPresenter> membersInjector) {
    return new WenzhengProgressPresenter_Factory(membersInjector);
  }
}
