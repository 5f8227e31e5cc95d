/*
 * Gives a WoDeWenZhengActivity its PoliticalPresenter in one of two ways. injectMembers first
 * refuses a null activity and then sets the field from the stored provider. The static
 * injectPresenter sets the same field from a provider passed in by the caller.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDeWenZhengActivityMembersInjector implements MembersInjector<WoDeWenZhengActivity> {
  private final Provider<PoliticalPresenter> politicalPresenterProvider;

  public WoDeWenZhengActivityMembersInjector(
      Provider<PoliticalPresenter> politicalPresenterProvider) {
    this.politicalPresenterProvider = politicalPresenterProvider;
  }

  @Override
  public void injectMembers(WoDeWenZhengActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.politicalPresenter = politicalPresenterProvider.get();
  }

  public static MembersInjector<WoDeWenZhengActivity> create(
      Provider<PoliticalPresenter> politicalPresenterProvider) {
    return new WoDeWenZhengActivityMembersInjector(politicalPresenterProvider);
  }

  /**
   * Unlike injectMembers, this has no null check, so a null activity throws NullPointerException
   * only when the field is written.
   */
  public static void injectPresenter(
      WoDeWenZhengActivity instance, Provider<PoliticalPresenter> politicalPresenterProvider) {
    instance.politicalPresenter = politicalPresenterProvider.get();
  }
}
