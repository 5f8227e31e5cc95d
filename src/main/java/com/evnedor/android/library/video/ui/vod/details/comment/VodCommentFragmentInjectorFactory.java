/*
 * Dagger members injector for VodCommentFragment: it sets the fragment's presenter field from a
 * provider. injectMembers guards against null, and the static helper assigns without the guard.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodCommentFragmentInjectorFactory implements MembersInjector<VodCommentFragment> {
  private final Provider<VodCommentPresenter> presenterProvider;

  public VodCommentFragmentInjectorFactory(Provider<VodCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VodCommentFragment> create(Provider<VodCommentPresenter> presenterProvider) {
    return new VodCommentFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(VodCommentFragment instance) {
    // A null fragment throws before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new provider.get() per injection, so sharing depends on the presenter's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectPresenter(VodCommentFragment instance, Provider<VodCommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
