/*
 * Sets a ProgrammePresenter's dependencies from two Providers: the AsynExecutor for the base
 * presenter part and the programme source for its own field. injectMembers fills both, while
 * injectProgrammeSource sets only the source. The providers are asked anew on each injection.
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

import com.evnedor.android.library.video.data.source.ProgrammeSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgrammePresenterInjectorFactory implements MembersInjector<ProgrammePresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<ProgrammeSource> programmeSourceProvider;

  public ProgrammePresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<ProgrammeSource> programmeSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.programmeSourceProvider = programmeSourceProvider;
  }

  public static MembersInjector<ProgrammePresenter> create(Provider<AsynExecutor> asyncProvider, Provider<ProgrammeSource> programmeSourceProvider) {
    return new ProgrammePresenterInjectorFactory(asyncProvider, programmeSourceProvider);
  }

  @Override
  public void injectMembers(ProgrammePresenter instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base executor is injected first through BasePresenterInjector, because
    // ProgrammePresenter declares no such field itself.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.programmeSource = programmeSourceProvider.get();
  }

  public static void injectProgrammeSource(ProgrammePresenter instance, Provider<ProgrammeSource> programmeSourceProvider) {
    instance.programmeSource = programmeSourceProvider.get();
  }
}
