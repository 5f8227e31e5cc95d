/*
 * Supplies ModulesMainPresenter instances to the component. Each get call builds a new presenter
 * with the no-argument constructor and runs it through the members injector, which sets the async
 * executor and the modules call before the presenter is returned.
 */
package com.evnedor.android.library.modules.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModulesMainPresenterFactory implements Factory<ModulesMainPresenter> {
  private final MembersInjector<ModulesMainPresenter> membersInjector;

  public ModulesMainPresenterFactory(MembersInjector<ModulesMainPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ModulesMainPresenter get() {
    // The members injector fills the fields after construction, because the constructor takes no
    // dependencies.
    return MembersInjectors.injectMembers(membersInjector, new ModulesMainPresenter());
  }

  public static Factory<ModulesMainPresenter> create(
      MembersInjector<ModulesMainPresenter> membersInjector) {
    return new ModulesMainPresenterFactory(membersInjector);
  }
}
