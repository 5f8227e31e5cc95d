package com.solrino.ningxiangconnect.activity.information.presenter;

import com.solrino.ningxiangconnect.netservices.InformationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the informationService field of InformationModel from a Provider. injectMembers rejects a
 * null target with a NullPointerException, while the static helper sets the field without that
 * check.
 */
public final class InformationModel_MembersInjector
    implements MembersInjector<InformationModel> {
  private final Provider<InformationService> informationServiceProvider;

  public InformationModel_MembersInjector(Provider<InformationService> informationServiceProvider) {
    this.informationServiceProvider = informationServiceProvider;
  }

  public static MembersInjector<InformationModel> create(
      Provider<InformationService> informationServiceProvider) {
    return new InformationModel_MembersInjector(informationServiceProvider);
  }

  @Override
  public void injectMembers(InformationModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection, so whether two models share one service depends on how the
    // Provider is scoped.
    instance.informationService = informationServiceProvider.get();
  }

  /**
   * Sets only this one field, for callers that inject fields one at a time.
   */
  public static void injectInformationService(
      InformationModel instance, Provider<InformationService> informationServiceProvider) {
    instance.informationService = informationServiceProvider.get();
  }
}
