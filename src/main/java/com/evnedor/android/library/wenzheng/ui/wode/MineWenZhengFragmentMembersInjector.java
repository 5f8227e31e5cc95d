/*
 * Sets the dealPresenter field of a MineWenZhengFragment from a provider, refusing a null fragment
 * with NullPointerException. The provider is asked again on each injectMembers call, and the
 * static create only wraps it.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWenZhengFragmentMembersInjector implements MembersInjector<MineWenZhengFragment> {
  private final Provider<DealPresenter> dealPresenterProvider;

  public MineWenZhengFragmentMembersInjector(Provider<DealPresenter> dealPresenterProvider) {
    this.dealPresenterProvider = dealPresenterProvider;
  }

  @Override
  public void injectMembers(MineWenZhengFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dealPresenter = dealPresenterProvider.get();
  }

  public static MembersInjector<MineWenZhengFragment> create(Provider<DealPresenter> dealPresenterProvider) {
    return new MineWenZhengFragmentMembersInjector(dealPresenterProvider);
  }
}
