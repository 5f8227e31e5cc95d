/*
 * Sets a ModulesMainFragment's presenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException, then takes a value from the provider on each call. The
 * static injectPresenter does the same assignment without the null check.
 */
package com.evnedor.android.library.modules.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModulesMainFragmentInjector implements MembersInjector<ModulesMainFragment> {
  private final Provider<ModulesMainPresenter> presenterProvider;

  public ModulesMainFragmentInjector(
      Provider<ModulesMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModulesMainFragment> create(
      Provider<ModulesMainPresenter> presenterProvider) {
    return new ModulesMainFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModulesMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider at injection time, so the presenter's scope depends on how the provider
    // was built.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ModulesMainFragment instance, Provider<ModulesMainPresenter> presenterProvider) {
    // No null check here: a null instance fails with a NullPointerException on the field write.
    instance.presenter = presenterProvider.get();
  }
}
