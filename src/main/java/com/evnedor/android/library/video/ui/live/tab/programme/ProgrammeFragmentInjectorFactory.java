/*
 * Fills the presenter field of a LiveProgrammeFragment from a stored Provider. injectMembers does
 * it for a whole instance, injectPresenter sets only that field, and create builds the injector.
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgrammeFragmentInjectorFactory implements MembersInjector<LiveProgrammeFragment> {
  private final Provider<ProgrammePresenter> presenterProvider;

  public ProgrammeFragmentInjectorFactory(Provider<ProgrammePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveProgrammeFragment> create(Provider<ProgrammePresenter> presenterProvider) {
    return new ProgrammeFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(LiveProgrammeFragment instance) {
    // A null instance fails here with a message, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LiveProgrammeFragment instance, Provider<ProgrammePresenter> presenterProvider) {
    // This path has no null check; a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
