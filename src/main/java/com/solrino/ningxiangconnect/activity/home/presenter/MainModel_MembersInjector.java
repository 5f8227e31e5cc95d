/*
 * Sets MainModel's mWeatherService from a WeatherService provider, asking the provider once per
 * injection; injectMembers rejects a null instance with a descriptive NullPointerException.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import com.solrino.ningxiangconnect.netservices.WeatherService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  private final Provider<WeatherService> mWeatherServiceProvider;

  public MainModel_MembersInjector(Provider<WeatherService> mWeatherServiceProvider) {
    this.mWeatherServiceProvider = mWeatherServiceProvider;
  }

  public static MembersInjector<MainModel> create(Provider<WeatherService> mWeatherServiceProvider) {
    return new MainModel_MembersInjector(mWeatherServiceProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWeatherService = mWeatherServiceProvider.get();
  }

  /**
   * Static variant without the null check: a null instance fails at the field assignment with a
   * plain NullPointerException instead.
   */
  public static void injectMWeatherService(MainModel instance, Provider<WeatherService> mWeatherServiceProvider) {
    instance.mWeatherService = mWeatherServiceProvider.get();
  }
}
