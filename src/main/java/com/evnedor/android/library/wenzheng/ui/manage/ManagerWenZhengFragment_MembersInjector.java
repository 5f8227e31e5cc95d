/*
 * A Dagger members injector for the list fragment. Each call to injectMembers assigns a presenter
 * taken from the provider, and a null instance throws a NullPointerException.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerWenZhengFragment_MembersInjector implements MembersInjector<ManagerWenZhengFragment> {
  private final Provider<ManagerWenZhengPresenter> presenterProvider;

  public ManagerWenZhengFragment_MembersInjector(Provider<ManagerWenZhengPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagerWenZhengFragment> create(Provider<ManagerWenZhengPresenter> presenterProvider) {
      return new ManagerWenZhengFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagerWenZhengFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether the same presenter instance is reused depends on how the provider is bound in the
    // component.
    instance.presenter = presenterProvider.get();
  }

}
