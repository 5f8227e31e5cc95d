/*
 * Sets the fragment's presenter field from a Dagger provider. injectMembers first rejects a null
 * fragment, while injectPresenter does the same assignment without that check; both ask the
 * provider once per call.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVideoFragmentMembersInjector implements MembersInjector<SmallVideoFragment> {
  private final Provider<SmallVideoPresenter> presenterProvider;

  public SmallVideoFragmentMembersInjector(Provider<SmallVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmallVideoFragment> create(Provider<SmallVideoPresenter> presenterProvider) {
    return new SmallVideoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmallVideoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SmallVideoFragment instance,
      Provider<SmallVideoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
