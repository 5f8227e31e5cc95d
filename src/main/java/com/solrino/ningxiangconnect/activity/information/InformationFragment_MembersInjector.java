/*
 * Sets the fragment's presenter field from its provider, calling get() once per injection.
 * injectMembers throws a NullPointerException for a null fragment; the static
 * injectInformationPresenter sets the field without that check. Both write the package-private
 * field directly from the same package.
 */
package com.solrino.ningxiangconnect.activity.information;

import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector
    implements MembersInjector<InformationFragment> {
  private final Provider<InformationPresenter> informationPresenterProvider;

  /**
   * Keeps the provider as given; create is a static shortcut for this constructor.
   */
  public InformationFragment_MembersInjector(
      Provider<InformationPresenter> informationPresenterProvider) {
    this.informationPresenterProvider = informationPresenterProvider;
  }

  public static MembersInjector<InformationFragment> create(
      Provider<InformationPresenter> informationPresenterProvider) {
    return new InformationFragment_MembersInjector(informationPresenterProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.informationPresenter = informationPresenterProvider.get();
  }

  public static void injectInformationPresenter(
      InformationFragment instance,
      Provider<InformationPresenter> informationPresenterProvider) {
    instance.informationPresenter = informationPresenterProvider.get();
  }
}
