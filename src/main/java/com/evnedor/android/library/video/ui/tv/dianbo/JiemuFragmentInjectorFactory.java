/*
 * Assigns a TvPresenter from the stored Provider into a JiemuFragment's presenter field, through
 * injectMembers with a null check or through the static injectPresenter without one.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiemuFragmentInjectorFactory implements MembersInjector<JiemuFragment> {
  private final Provider<TvPresenter> presenterProvider;

  public JiemuFragmentInjectorFactory(Provider<TvPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JiemuFragment> create(Provider<TvPresenter> presenterProvider) {
    return new JiemuFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(JiemuFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again: a scoped provider yields the same presenter, an unscoped
    // one a new one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(JiemuFragment instance, Provider<TvPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
