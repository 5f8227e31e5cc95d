/*
 * Fills the service field of an existing ScenicSpotModel from a Provider; injectMembers rejects a
 * null instance with a NullPointerException before the provider is asked for anything.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import com.solrino.ningxiangconnect.netservices.ScenicSpotService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicSpotModel_MembersInjector
    implements MembersInjector<ScenicSpotModel> {
  private final Provider<ScenicSpotService> scenicSpotServiceProvider;

  public ScenicSpotModel_MembersInjector(
      Provider<ScenicSpotService> scenicSpotServiceProvider) {
    this.scenicSpotServiceProvider = scenicSpotServiceProvider;
  }

  public static MembersInjector<ScenicSpotModel> create(
      Provider<ScenicSpotService> scenicSpotServiceProvider) {
    return new ScenicSpotModel_MembersInjector(scenicSpotServiceProvider);
  }

  @Override
  public void injectMembers(ScenicSpotModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether models share one service depends on
    // how the provider is bound.
    instance.scenicSpotService = scenicSpotServiceProvider.get();
  }

  /**
   * This static variant makes no explicit null check; a null instance fails with a
   * NullPointerException at the field write, after the provider has already been asked for a
   * value.
   */
  public static void injectScenicSpotService(
      ScenicSpotModel instance, Provider<ScenicSpotService> scenicSpotServiceProvider) {
    instance.scenicSpotService = scenicSpotServiceProvider.get();
  }
}
